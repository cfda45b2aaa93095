/*
 * Converts dp to whole pixels through ScreenUtils.dip2px, rounding to the nearest pixel.
 */
package com.alnoVo.util;

import android.content.Context;

/**
 * Density-independent sizes in pixels.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }
}
