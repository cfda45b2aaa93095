package com.alnoVo.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of a screen.
 */
public class ScrollContainer extends ScrollView {

    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
