package com.alnoVo.module.script.view.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/**
 * The small badge of a script's state: 1 owned, 2 can be had, 3 rented, 4 advanced, 5 examining,
 * 6 not had. No badge art is served, so each state is a coloured tag.
 */
public class ScriptStateWidget {

    private static final String[] COLORS = {"#CCCCCC", "#34C759", "#2E8AE6", "#FF8A3D", "#AF52DE", "#FF3B30", "#999999"};

    public static void setState(ImageView view, int state) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor(COLORS[state]));
        badge.setCornerRadius(3 * density);
        badge.setSize((int) (32 * density), (int) (14 * density));
        view.setImageDrawable(badge);
    }
}
