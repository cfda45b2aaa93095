package com.alnoVo.script;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.alnoVo.proto.ScriptProto2;

import java.util.List;

/**
 * Whether a script runs on this device's screen.
 */
public class ScreenRatioChecker {

    /** True when one of the ratios is the screen's full size, in either orientation. */
    public static boolean isSupported(Context context, List<ScriptProto2.ScreenRatio> ratios) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        int w = Math.min(metrics.widthPixels, metrics.heightPixels);
        int h = Math.max(metrics.widthPixels, metrics.heightPixels);
        for (ScriptProto2.ScreenRatio ratio : ratios) {
            if (Math.min(ratio.getWidth(), ratio.getHeight()) == w && Math.max(ratio.getWidth(), ratio.getHeight()) == h) {
                return true;
            }
        }
        return false;
    }
}
