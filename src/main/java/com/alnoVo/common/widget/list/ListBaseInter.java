package com.alnoVo.common.widget.list;

import android.view.ViewGroup;

import com.alnoVo.recycler.BaseViewHolder;
import com.alnoVo.request.RequestCallback;

/**
 * What a BaseListView lists: its pages and its rows.
 */
public interface ListBaseInter {

    /**
     * Asks for the page from offset (the number of items already listed, 0 on a refresh); the
     * callback gets the page's items as a List in data. Returns false when nothing was sent.
     */
    boolean requestData(int offset, RequestCallback callback);

    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    /** True when pulling the list down at its top refreshes it. */
    boolean isRefreshEnabled();

    /** True when a footer loads the next page. */
    boolean isLoadMoreEnabled();
}
