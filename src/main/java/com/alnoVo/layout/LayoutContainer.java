package com.alnoVo.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain container of a screen's views, laid out in a row or a column.
 */
public class LayoutContainer extends LinearLayout {

    public LayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
