package com.alnoVo.common.widget.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

/**
 * The load-more line under a paged list: hidden, offering more, loading, failed or at the end.
 * The list moves it from state to state; startLoading tells it whether to ask for the next page.
 */
public class LoadMoreFooter extends TextView {

    public static final int HIDDEN = 0;
    public static final int IDLE = 1;
    public static final int LOADING = 2;
    public static final int FAILED = 3;
    public static final int NO_MORE = 4;

    private int state;

    public LoadMoreFooter(Context context) {
        super(context);
        style(this);
        setState(HIDDEN);
    }

    /** Centres view's text with the lists' padding and text colour, as the footer has them. */
    static TextView style(TextView view) {
        int pad = ScreenUtils.dip2px(view.getContext(), 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(view.getResources().getColor(R.color.xx_text_normal, null));
        return view;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        setVisibility(state == HIDDEN ? View.GONE : View.VISIBLE);
        if (state == IDLE) {
            setText(R.string.xx_list_load_more);
        } else if (state == LOADING) {
            setText(R.string.xx_list_loading);
        } else if (state == FAILED) {
            setText(R.string.xx_list_error);
        } else if (state == NO_MORE) {
            setText(R.string.xx_list_no_more);
        }
    }

    /** Runs loadMore when the footer is tapped or list comes to rest scrolled to its end. */
    public void setOnLoadMore(ListView list, final Runnable loadMore) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore.run();
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore.run();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    /** Turns to loading and returns true when more is offered or a failed load may be retried. */
    public boolean startLoading() {
        if (state == IDLE || state == FAILED) {
            setState(LOADING);
            return true;
        }
        return false;
    }
}
