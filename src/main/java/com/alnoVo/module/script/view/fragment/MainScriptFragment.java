/*
 * Inflates the list screen, wires its top bar, state text, list and load-more footer, and creates
 * a ScriptListPresenter attached to this fragment, which calls back into the public show, data and
 * footer methods. The adapter's item list is the one data store: setData replaces it, appendData
 * adds to it and getData returns it. The footer's state gates paging, because requestMore asks the
 * presenter for more only when startLoading agrees, and the finish, failed and no-more methods
 * move the footer on afterwards.
 */
package com.alnoVo.module.script.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.builder.ScriptItem;
import com.alnoVo.common.widget.list.BaseListView;
import com.alnoVo.common.widget.list.LoadMoreFooter;
import com.alnoVo.guess.GuessGroupItem;
import com.alnoVo.header.HeaderItem;
import com.alnoVo.module.script.view.activity.ScriptDetailActivity;
import com.alnoVo.presenter.ScriptListPresenter;
import com.alnoVo.proto.GameModels.GameDetail;
import com.alnoVo.recycler.BaseRecyclerAdapter;
import com.alnoVo.recycler.BaseViewHolder;
import com.alnoVo.util.ToastUtils;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The market's main list: the guess section, the script pages and then the newest products,
 * loaded by ScriptListPresenter. Scrolling to the end or tapping the footer loads more; the top
 * bar's refresh reloads; tapping a script opens its detail.
 */
public class MainScriptFragment extends Fragment {

    /**
     * Set at the end of onCreateView; every click listener and onDestroy use it.
     */
    private ScriptListPresenter presenter;
    private ListView listView;
    private TextView stateView;
    private LoadMoreFooter footer;
    /**
     * Its item list holds section titles, guess groups and scripts together, in display order.
     */
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.xx_fragment_main_script, container, false);
        XxTopbar topbar = root.findViewById(R.id.xx_main_script_topbar);
        topbar.setTitle(R.string.app_name);
        // The top bar calls reload, while a tap on the state text calls refresh.
        topbar.setRightText(getString(R.string.xx_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
            }
        });
        stateView = root.findViewById(R.id.xx_main_script_state);
        // The state text is shown by the show methods below, and tapping it asks the presenter to
        // refresh.
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
        listView = root.findViewById(R.id.xx_main_script_list);
        footer = new LoadMoreFooter(getActivity());
        // Gives the footer the list to watch; requestMore then checks the footer's state before
        // asking the presenter.
        footer.setOnLoadMore(listView, new Runnable() {
            @Override
            public void run() {
                requestMore();
            }
        });
        // Not selectable (false), so tapping the footer never reaches the item click listener
        // below.
        listView.addFooterView(footer, null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through the list's own lookup so positions match what is shown; section and
                // guess rows are not ScriptItem and are ignored.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof ScriptItem) {
                    Intent intent = new Intent(getActivity(), ScriptDetailActivity.class);
                    intent.putExtra("script_id", ((ScriptItem) item).script.getId());
                    startActivity(intent);
                }
            }
        });
        // Attach runs before refresh so the presenter has a view to call back.
        presenter = new ScriptListPresenter(getActivity()).attach(this);
        presenter.refresh();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(presenter);
    }

    /** Loads the next batch when the footer offers one. */
    private void requestMore() {
        // When startLoading refuses, nothing is requested.
        if (footer.startLoading()) {
            presenter.loadMore();
        }
    }

    public void showLoading() {
        BaseListView.showState(stateView, R.string.xx_list_loading, false);
    }

    /**
     * Hiding the state text leaves the list in view.
     */
    public void hideLoading() {
        stateView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        BaseListView.showState(stateView, R.string.xx_list_empty, true);
    }

    public void showNoNetwork() {
        BaseListView.showState(stateView, R.string.xx_list_no_net, true);
    }

    public void showError() {
        BaseListView.showState(stateView, R.string.xx_list_error, true);
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Clears and then appends, so the single notifyDataSetChanged in appendData covers both steps.
     */
    public void setData(ArrayList data) {
        adapter.getItems().clear();
        appendData(data);
    }

    public void appendData(ArrayList data) {
        adapter.getItems().addAll(data);
        adapter.notifyDataSetChanged();
    }

    public ArrayList getData() {
        return adapter.getItems();
    }

    public void enableLoadMore() {
        footer.setState(LoadMoreFooter.IDLE);
    }

    public void finishLoadMore() {
        // Only a footer still loading goes back to idle, so a FAILED or NO_MORE state set earlier
        // is kept.
        if (footer.getState() == LoadMoreFooter.LOADING) {
            footer.setState(LoadMoreFooter.IDLE);
        }
    }

    public void showLoadMoreFailed() {
        footer.setState(LoadMoreFooter.FAILED);
    }

    public void showNoMore() {
        footer.setState(LoadMoreFooter.NO_MORE);
    }

    /** Nothing spins while reloading, so the end of a refresh has nothing to stop. */
    public void finishRefresh() {
    }

    /** Draws each item by its type: section title, guess row or script. */
    private class ItemAdapter extends BaseRecyclerAdapter {

        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            // View types are 0 for a section title, 1 for a guess row and 2 for anything else,
            // which is drawn as a script; onCreateItemViewHolder uses the same numbers.
            return item instanceof HeaderItem ? 0 : item instanceof GuessGroupItem ? 1 : 2;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only script rows are clickable, matching the instanceof check in the item click
            // listener.
            return getItem(position) instanceof ScriptItem;
        }

        @Override
        protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new BaseViewHolder<HeaderItem>(inflateView(R.layout.xx_item_list_header, parent)) {
                    @Override
                    public void bind(HeaderItem item) {
                        ((TextView) itemView).setText(item.getTitle());
                    }
                };
            } else if (viewType == 1) {
                return new BaseViewHolder<GuessGroupItem>(inflateView(R.layout.xx_item_guess_group, parent)) {
                    @Override
                    public void bind(GuessGroupItem item) {
                        LinearLayout games = (LinearLayout) itemView;
                        // Rows are reused, so the cells of the group bound before are removed
                        // first.
                        games.removeAllViews();
                        for (Object o : item.getScripts()) {
                            // Each entry is cast to GameDetail, and its cell shows the game name
                            // with the script count on a second line.
                            GameDetail game = (GameDetail) o;
                            TextView cell = new TextView(games.getContext());
                            cell.setGravity(Gravity.CENTER);
                            cell.setTextColor(getResources().getColor(R.color.xx_text_dark, null));
                            cell.setText(game.getName() + "\n" + getString(R.string.xx_guess_script_count, game.getScriptCount()));
                            // Width 0 with weight 1 lets the weights alone share out the row.
                            games.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                        }
                        // Groups hold four; a short last group keeps its cells at a quarter width.
                        games.setWeightSum(4);
                    }
                };
            }
            // Any view type other than 0 or 1 gets the script row.
            return new BaseViewHolder<ScriptItem>(inflateView(R.layout.xx_item_main_script, parent)) {
                @Override
                public void bind(ScriptItem item) {
                    ((TextView) itemView.findViewById(R.id.xx_item_script_name)).setText(item.script.getName());
                    ((TextView) itemView.findViewById(R.id.xx_item_script_game)).setText(
                            item.script.getGame().getName() + " · " + item.script.getAuthor().getName());
                    ((TextView) itemView.findViewById(R.id.xx_item_script_intro)).setText(item.script.getIntro());
                }
            };
        }
    }
}
