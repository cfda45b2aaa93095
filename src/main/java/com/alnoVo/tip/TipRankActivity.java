/*
 * Lists a script's tip records a page at a time. onCreate points the list's scroll listener, the
 * state line's tap and its own first call at loadPage. loadPage asks RewardRequest for up to
 * PAGE_SIZE records starting at the adapter's current count. Its callback appends the records with
 * running indexes, stores the server's total and switches between the list and the state line. The
 * fields loading and total are shared by loadPage and the callback: they allow one request at a
 * time and stop further requests once the adapter's count equals total.
 */
package com.alnoVo.tip;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.base.BaseActivity;
import com.alnoVo.proto.RewardModels;
import com.alnoVo.proto.RewardService;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.script.RewardRequest;
import com.yxxinglin.xzid34021.R;

/**
 * The tip rank of a script (route tip_rank, extra script_id): every tip, biggest first, a page at a
 * time as the list is scrolled to its end. A failed first page shows a line that retries on tap.
 */
public class TipRankActivity extends BaseActivity {

    static final int PAGE_SIZE = 20;

    private int scriptId;
    private final TipRecordAdapter adapter = new TipRecordAdapter();
    private TextView stateText;
    /**
     * Stays -1 until the first successful reply, so an empty adapter (count 0) never equals it and
     * the first load goes ahead.
     */
    private int total = -1;
    /**
     * True from sending a request until its callback runs. Scroll events fire over and over near
     * the end, and this flag keeps them from sending duplicate requests for the same offset.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_rank);
        scriptId = getIntent().getIntExtra("script_id", 0);

        XxTopbar topbar = findViewById(R.id.title_bar);
        topbar.setTitle(R.string.tip_rank_title);
        topbar.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView list = findViewById(R.id.list_tip_rank);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int count) {
                // Loads when the last visible row is the last row, e.g. first 15 + visible 5 >=
                // count 20. The count > 0 check keeps the empty list from firing here before the
                // first page has arrived.
                if (count > 0 && first + visible >= count) {
                    loadPage();
                }
            }
        });
        stateText = findViewById(R.id.text_tip_rank_state);
        stateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
        loadPage();
    }

    /** Asks for the next page unless one is on its way or all are listed. */
    private void loadPage() {
        if (loading || adapter.getCount() == total) {
            return;
        }
        loading = true;
        // Taken before the request so the callback numbers the new items from where this page
        // begins, e.g. the second page starts at index 20.
        final int offset = adapter.getCount();
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                RewardService.QueryRewardResponse answer = (RewardService.QueryRewardResponse) response.data;
                // A nonzero code or a result type other than 4 goes through onFailure, which
                // clears loading and leaves the rows already shown.
                if (answer.getCode() != 0 || answer.getResultType() != 4) {
                    onFailure(response);
                    return;
                }
                // Cleared only after a usable reply, so the next scroll to the end can ask for the
                // following page.
                loading = false;
                total = answer.getRewards().getTotal();
                int index = offset;
                for (RewardModels.Reward reward : answer.getRewards().getItemsList()) {
                    RewardListItem item = new RewardListItem();
                    item.setType(2);
                    item.setReward(reward);
                    // The index is the item's place in the whole rank, not its place within the
                    // page.
                    item.setIndex(index++);
                    adapter.add(item, item.getType());
                }
                // The empty text shows only when the whole rank is empty. Otherwise 0 hides the
                // state line and shows the list.
                showState(adapter.getCount() == 0 ? R.string.tip_rank_empty : 0);
            }

            @Override
            public void onFailure(ServiceResponse response) {
                loading = false;
                // A failed later page keeps the rows already listed. Only a failed first page
                // replaces the list with the error line, and a tap on that line calls loadPage
                // again.
                if (adapter.getCount() == 0) {
                    showState(R.string.xx_list_error);
                }
            }
        };
        RewardRequest.queryRewards(RewardModels.RewardType.REWARD_SCRIPT, offset, PAGE_SIZE, scriptId, callback);
    }

    /** Shows the line with text resId in place of the list, or the list when resId is 0. */
    private void showState(int resId) {
        // The line and the list are never visible together: 0 shows the list, and any text id
        // shows the line instead.
        stateText.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.list_tip_rank).setVisibility(resId == 0 ? View.VISIBLE : View.GONE);
        if (resId != 0) {
            stateText.setText(resId);
        }
    }
}
