/*
 * Process-wide static flags; FloatViewManager sets showing on each show and clears it when its
 * last view closes.
 */
package com.alnoVo.floatview;

/**
 * State of the floating window.
 */
public class FloatViewConfig {

    private static boolean showing;
    private static boolean expanded;

    public static void setShowing(boolean value) {
        showing = value;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setExpanded(boolean value) {
        expanded = value;
    }
}
