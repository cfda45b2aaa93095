/*
 * A CheckBox subclass that adds nothing. Only the two-argument constructor exists, so it is
 * created from layouts.
 */
package com.alnoVo.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The app's check box (layout widget_common_check_box).
 */
public class CommonCheckBox extends CheckBox {

    public CommonCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
