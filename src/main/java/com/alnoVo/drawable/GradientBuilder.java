/*
 * Each setter reapplies the fill, so calls may come in any order: with gradient on, startColor and
 * endColor run left to right; otherwise startColor fills solid.
 */
package com.alnoVo.drawable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A button background built in code: a solid or left-to-right gradient fill, optionally with
 * fully rounded ends.
 */
public class GradientBuilder extends GradientDrawable {

    private final Context context;
    private boolean gradient;
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;

    public GradientBuilder(Context context) {
        this.context = context;
        setOrientation(Orientation.LEFT_RIGHT);
    }

    public GradientBuilder setRounded(boolean rounded) {
        // 100 dp in pixels, e.g. 200 px at density 2; false sets square corners again.
        setCornerRadius(rounded ? 100 * context.getResources().getDisplayMetrics().density : 0);
        return this;
    }

    public GradientBuilder setGradient(boolean gradient) {
        this.gradient = gradient;
        applyColors();
        return this;
    }

    public GradientBuilder setStartColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as one
        // without '#'.
        startColor = Color.parseColor(color);
        applyColors();
        return this;
    }

    public GradientBuilder setEndColor(String color) {
        endColor = Color.parseColor(color);
        applyColors();
        return this;
    }

    private void applyColors() {
        if (gradient) {
            // setColors and setColor each replace the other's fill, so toggling gradient swaps
            // between them.
            setColors(new int[]{startColor, endColor});
        } else {
            setColor(startColor);
        }
    }
}
