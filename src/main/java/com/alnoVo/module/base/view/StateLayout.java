package com.alnoVo.module.base.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yxxinglin.xzid34021.R;

/**
 * Shows a loading view (state 1), an error/empty view (state 3, "tap to retry") or the content in
 * the place of a content view. The listener hears state 3 only when the user taps the error view;
 * setting a state from code tells it nothing.
 */
public class StateLayout {

    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 3;

    private View content;
    private View loadingView;
    private TextView errorView;
    private StateCallbacks.StateChangeListener listener;

    /** Puts a frame holding the content and the state views where root's view contentId was. */
    public void init(View root, int contentId) {
        content = root.findViewById(contentId);
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);

        FrameLayout frame = new FrameLayout(root.getContext());
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(root.getContext());
        loadingView = progress;
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(root.getContext());
        errorView.setText(R.string.xx_list_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStateChanged(STATE_ERROR);
                }
            }
        });
        frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
        showContent();
    }

    public void setState(int state) {
        content.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    public void showContent() {
        content.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    public void setOnStateChangeListener(StateCallbacks.StateChangeListener listener) {
        this.listener = listener;
    }
}
