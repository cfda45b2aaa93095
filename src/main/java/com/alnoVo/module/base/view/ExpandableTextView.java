/*
 * Shows the text capped at three lines. Each tap switches between that cap and no cap, and only a
 * tap that opens the text calls the listener, which may be null.
 */
package com.alnoVo.module.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text shown in a few lines until tapped; the tap shows it all and tells the listener.
 */
public class ExpandableTextView extends TextView {

    public interface OnExpandListener {
        void onExpand();
    }

    private static final int COLLAPSED_LINES = 3;

    private OnExpandListener listener;
    /**
     * False at first, which matches the three-line cap set in the constructor.
     */
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the cap so the whole text shows, and the next tap puts
                // the three-line cap back.
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                if (expanded && listener != null) {
                    listener.onExpand();
                }
            }
        });
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }
}
