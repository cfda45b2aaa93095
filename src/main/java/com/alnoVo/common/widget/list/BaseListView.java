/*
 * Lays out a pull header above a ListView, adds a load-more footer, and stacks a full-size state
 * view on top; loading goes through the ListBaseInter the subclass returns. The inner adapter owns
 * the items and a request serial: refresh loads offset 0, loadMore loads from the current item
 * count, and any answer is dropped unless it belongs to the newest request. Touch interception
 * turns a downward drag at the top into a header that grows by half the drag and refreshes when
 * released past 64dp.
 */
package com.alnoVo.common.widget.list;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.GameMarketProto.ListResponseInfo;
import com.alnoVo.recycler.BaseRecyclerAdapter;
import com.alnoVo.recycler.BaseViewHolder;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.util.ScreenUtils;
import com.alnoVo.util.ToastUtils;
import com.yxxinglin.xzid34021.R;

import java.util.List;

/**
 * A paged list on a ListView: the first page loads at once, the footer (tapped, or reached by
 * scrolling) loads the next from the number of items listed, pulling down at the top refreshes,
 * all as getGPListBaseInter answers. A state view stands in for the list while it is loading,
 * empty or failed; tapping it tries again.
 */
public abstract class BaseListView extends FrameLayout {

    /** Paging of the latest page, set by requestData before it answers; when null, more follow a non-empty page. */
    protected ListResponseInfo responseInfo;

    /**
     * Fetched in this constructor, before any view exists; Java runs it before the subclass
     * constructor body, so the subclass's own fields are still unset when getGPListBaseInter is
     * called.
     */
    private final ListBaseInter listBaseInter;
    private final ListBaseAdapter adapter = new ListBaseAdapter();
    private final ListView listView;
    private final TextView header;
    private final LoadMoreFooter footer;
    private final TextView stateView;
    /**
     * The header height in pixels that a pull must reach to refresh, converted from 64dp.
     */
    private final int pullDistance;
    /**
     * downY is where the current gesture went down; pulling stays true while that gesture is
     * handled as a pull-to-refresh.
     */
    private float downY;
    private boolean pulling;

    public BaseListView(Context context) {
        super(context);
        listBaseInter = getGPListBaseInter();
        pullDistance = ScreenUtils.dip2px(context, 64);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        header = LoadMoreFooter.style(new TextView(context));
        // A height of 0 hides the header until a pull sets it.
        column.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        listView = new ListView(context);
        listView.setId(R.id.xx_base_list_list);
        column.addView(listView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(column);

        footer = new LoadMoreFooter(context);
        footer.setId(R.id.xx_base_list_footer);
        // The footer calls back into the adapter, and adapter.loadMore checks refreshing and the
        // footer's state before it loads.
        footer.setOnLoadMore(listView, new Runnable() {
            @Override
            public void run() {
                adapter.loadMore();
            }
        });
        // Without load-more the footer is never added, so its state changes show nothing.
        if (listBaseInter.isLoadMoreEnabled()) {
            listView.addFooterView(footer, null, false);
        }
        listView.setAdapter(adapter);

        stateView = LoadMoreFooter.style(new TextView(context));
        stateView.setId(R.id.xx_base_list_state);
        stateView.setBackgroundResource(R.color.xx_white);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.refresh();
            }
        });
        // Added last to the FrameLayout, so it covers the list on both axes.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Requests the first page at once; with no items yet, refresh puts the loading text on the
        // state view.
        adapter.refresh();
    }

    protected abstract ListBaseInter getGPListBaseInter();

    public ListBaseAdapter getListBaseAdapter() {
        return adapter;
    }

    /** Shows stateView over the list with the text textRes; tapping it retries when retry is set. */
    public static void showState(TextView stateView, int textRes, boolean retry) {
        stateView.setText(textRes);
        // Not clickable while loading, so the retry listener set in the constructor cannot start a
        // second refresh then.
        stateView.setClickable(retry);
        stateView.setVisibility(View.VISIBLE);
    }

    private void setHeaderHeight(int height) {
        // A new height in the layout params takes effect only after requestLayout.
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    /**
     * At the top when the list has no rows, or when the first item is shown and its row is not
     * scrolled above the list's top.
     */
    private boolean atTop() {
        return listView.getFirstVisiblePosition() == 0
                && (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Each gesture starts unclaimed, and the down event is never intercepted, so taps and
        // scrolls reach the list.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !adapter.refreshing && listBaseInter.isRefreshEnabled()
                && stateView.getVisibility() != View.VISIBLE && atTop()
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // A gesture becomes a pull only if no refresh is running, refresh is enabled, the
            // state view is hidden, the list is at the top and the finger has moved down past the
            // touch slop. Returning true then sends the rest of the gesture to onTouchEvent.
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        // The header follows half the finger's distance: a 200px drag gives 100px, and a drag
        // above the start point gives 0.
        int height = (int) Math.max(0, (event.getY() - downY) / 2);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            header.setText(height >= pullDistance ? R.string.xx_list_release_to_refresh : R.string.xx_list_pull_to_refresh);
            setHeaderHeight(height);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            // With 64dp at 192px, releasing after a 400px drag gives 200 and refreshes, holding
            // the header at 192px until done() resets it; a cancel never refreshes.
            if (height >= pullDistance && event.getAction() == MotionEvent.ACTION_UP) {
                header.setText(R.string.xx_list_refreshing);
                setHeaderHeight(pullDistance);
                adapter.refresh();
            } else {
                setHeaderHeight(0);
            }
        }
        // Consumes every event of a claimed gesture.
        return true;
    }

    /**
     * The list's items and their rows. Only the latest request's answer is taken, so a refresh
     * drops a page still on its way.
     */
    public class ListBaseAdapter extends BaseRecyclerAdapter {

        /**
         * The item list comes from BaseRecyclerAdapter's getItems and is changed in place by clear
         * and addAll.
         */
        private final List<Object> items = getItems();
        /**
         * serial counts requests. Each load keeps its own number, and its answer is ignored once a
         * newer load has started.
         */
        private int serial;
        /**
         * True from refresh until its answer arrives; it blocks load-more and pull-to-refresh
         * meanwhile.
         */
        boolean refreshing;

        /** Reloads the list from offset 0. */
        public void refresh() {
            refreshing = true;
            // The loading text shows only for an empty list; over existing items the state view
            // stays hidden.
            if (items.isEmpty()) {
                showState(stateView, R.string.xx_list_loading, false);
            }
            load(0);
        }

        /** Loads the next page when the footer offers one. */
        public void loadMore() {
            if (!refreshing && footer.startLoading()) {
                // The offset is the number of items already listed, so with 20 items the next page
                // is asked for from 20. load runs only when footer.startLoading() returns true.
                load(items.size());
            }
        }

        private void load(final int offset) {
            // Raising serial makes every earlier request stale, so a refresh started while a page
            // loads wins.
            final int mine = ++serial;
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(ServiceResponse response) {
                    if (mine != serial) {
                        return;
                    }
                    List page = (List) response.data;
                    // An answer for offset 0 replaces the list; any other answer is appended.
                    if (offset == 0) {
                        items.clear();
                    }
                    items.addAll(page);
                    notifyDataSetChanged();
                    // With responseInfo set, its hasMore decides; otherwise an empty page ends
                    // paging.
                    boolean more = responseInfo != null ? responseInfo.getHasMore() : !page.isEmpty();
                    done();
                    // The footer is hidden for an empty list, idle when more pages follow, and
                    // shows no-more otherwise.
                    footer.setState(items.isEmpty() ? LoadMoreFooter.HIDDEN : more ? LoadMoreFooter.IDLE : LoadMoreFooter.NO_MORE);
                    if (items.isEmpty()) {
                        showState(stateView, R.string.xx_list_empty, true);
                    } else {
                        stateView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(ServiceResponse response) {
                    if (mine != serial) {
                        return;
                    }
                    // Only the no-network code gets its own message; any other code uses the
                    // generic error text.
                    boolean noNet = response.errorCode == ProtocolRequester.ERROR_NO_NET;
                    done();
                    // A failed next page marks the footer failed and keeps the items. A failed
                    // refresh of an empty list shows a retryable state, and one over existing
                    // items keeps them and only shows a toast.
                    if (offset > 0) {
                        footer.setState(LoadMoreFooter.FAILED);
                    } else if (items.isEmpty()) {
                        showState(stateView, noNet ? R.string.xx_list_no_net : R.string.xx_list_error, true);
                    } else {
                        // A page that this refresh dropped left the footer loading.
                        if (footer.getState() == LoadMoreFooter.LOADING) {
                            footer.setState(LoadMoreFooter.IDLE);
                        }
                        ToastUtils.show(noNet ? R.string.xx_no_net : R.string.xx_list_error);
                    }
                }
            };
            // When requestData returns false, failure is reported at once through the same
            // callback while mine is still current.
            if (!listBaseInter.requestData(offset, callback)) {
                callback.onFailure(new ServiceResponse());
            }
        }

        /**
         * Ends a refresh and collapses the pull header; it runs on every answer to the current
         * request, load-more included.
         */
        private void done() {
            refreshing = false;
            setHeaderHeight(0);
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return listBaseInter.createViewHolder(parent, viewType);
        }

        /** Every row is of type 0: the items are added without types. */
        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }
}
