package com.alnoVo.shadow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A white card with a soft shadow that a section of a screen sits on.
 */
public class ShadowView extends FrameLayout {

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
