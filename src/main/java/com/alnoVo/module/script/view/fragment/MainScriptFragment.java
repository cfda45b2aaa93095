package com.alnoVo.module.script.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.builder.ScriptItem;
import com.alnoVo.guess.GuessGroupItem;
import com.alnoVo.header.HeaderItem;
import com.alnoVo.presenter.ScriptListPresenter;
import com.alnoVo.proto.GameModels.GameDetail;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The market's main list: the guess section, the script pages and then the newest products,
 * loaded by ScriptListPresenter. Scrolling to the end or tapping the footer loads more; the top
 * bar's refresh reloads; tapping a script opens its detail.
 */
public class MainScriptFragment extends Fragment {

    private static final int FOOTER_HIDDEN = 0;
    private static final int FOOTER_IDLE = 1;
    private static final int FOOTER_LOADING = 2;
    private static final int FOOTER_FAILED = 3;
    private static final int FOOTER_NO_MORE = 4;

    private ScriptListPresenter presenter;
    private ListView listView;
    private TextView stateView;
    private TextView footer;
    private int footerState = FOOTER_HIDDEN;
    private final ItemAdapter adapter = new ItemAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.xx_fragment_main_script, container, false);
        XxTopbar topbar = root.findViewById(R.id.xx_main_script_topbar);
        topbar.setTitle(R.string.xx_main_script_title);
        topbar.setRightText(getString(R.string.xx_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reload();
            }
        });
        stateView = root.findViewById(R.id.xx_main_script_state);
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refresh();
            }
        });
        listView = root.findViewById(R.id.xx_main_script_list);
        footer = new TextView(getActivity());
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setTextColor(getResources().getColor(R.color.xx_text_normal, null));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMore();
            }
        });
        listView.addFooterView(footer, null, false);
        listView.setAdapter(adapter);
        setFooter(FOOTER_HIDDEN);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    requestMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof ScriptItem) {
                    Intent intent = new Intent();
                    intent.setClassName(getActivity(), "com.alnoVo.module.script.view.activity.ScriptDetailActivity");
                    intent.putExtra("script_id", ((ScriptItem) item).script.getId());
                    startActivity(intent);
                }
            }
        });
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
        if (footerState == FOOTER_IDLE || footerState == FOOTER_FAILED) {
            setFooter(FOOTER_LOADING);
            presenter.loadMore();
        }
    }

    private void setFooter(int state) {
        footerState = state;
        footer.setVisibility(state == FOOTER_HIDDEN ? View.GONE : View.VISIBLE);
        if (state == FOOTER_IDLE) {
            footer.setText(R.string.xx_list_load_more);
        } else if (state == FOOTER_LOADING) {
            footer.setText(R.string.xx_list_loading);
        } else if (state == FOOTER_FAILED) {
            footer.setText(R.string.xx_list_load_more_failed);
        } else if (state == FOOTER_NO_MORE) {
            footer.setText(R.string.xx_list_no_more);
        }
    }

    private void showState(int textRes, boolean retry) {
        stateView.setText(textRes);
        stateView.setClickable(retry);
        stateView.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        showState(R.string.xx_list_loading, false);
    }

    public void hideLoading() {
        stateView.setVisibility(View.GONE);
    }

    public void showEmpty() {
        showState(R.string.xx_list_empty, true);
    }

    public void showNoNetwork() {
        showState(R.string.xx_list_no_net, true);
    }

    public void showError() {
        showState(R.string.xx_list_error, true);
    }

    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void setData(ArrayList data) {
        adapter.items = data;
        adapter.notifyDataSetChanged();
    }

    public void appendData(ArrayList data) {
        adapter.items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public ArrayList getData() {
        return adapter.items;
    }

    public void enableLoadMore() {
        setFooter(FOOTER_IDLE);
    }

    public void finishLoadMore() {
        if (footerState == FOOTER_LOADING) {
            setFooter(FOOTER_IDLE);
        }
    }

    public void showLoadMoreFailed() {
        setFooter(FOOTER_FAILED);
    }

    public void showNoMore() {
        setFooter(FOOTER_NO_MORE);
    }

    /** Nothing spins while reloading, so the end of a refresh has nothing to stop. */
    public void finishRefresh() {
    }

    /** Draws each item by its type: section title, guess row or script. */
    private class ItemAdapter extends BaseAdapter {

        ArrayList items = new ArrayList();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            return item instanceof HeaderItem ? 0 : item instanceof GuessGroupItem ? 1 : 2;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position) instanceof ScriptItem;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Object item = items.get(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (item instanceof HeaderItem) {
                if (view == null) {
                    view = inflater.inflate(R.layout.xx_item_list_header, parent, false);
                }
                ((TextView) view).setText(((HeaderItem) item).getTitle());
            } else if (item instanceof GuessGroupItem) {
                if (view == null) {
                    view = inflater.inflate(R.layout.xx_item_guess_group, parent, false);
                }
                LinearLayout games = (LinearLayout) view;
                games.removeAllViews();
                for (Object o : ((GuessGroupItem) item).getScripts()) {
                    GameDetail game = (GameDetail) o;
                    TextView cell = new TextView(parent.getContext());
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextColor(getResources().getColor(R.color.xx_text_dark, null));
                    cell.setText(game.getName() + "\n" + getString(R.string.xx_guess_script_count, game.getScriptCount()));
                    games.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                // Groups hold four; a short last group keeps its cells at a quarter width.
                games.setWeightSum(4);
            } else {
                if (view == null) {
                    view = inflater.inflate(R.layout.xx_item_main_script, parent, false);
                }
                ScriptItem scriptItem = (ScriptItem) item;
                ((TextView) view.findViewById(R.id.xx_item_script_name)).setText(scriptItem.script.getName());
                ((TextView) view.findViewById(R.id.xx_item_script_game)).setText(
                        scriptItem.script.getGame().getName() + " · " + scriptItem.script.getAuthor().getName());
                ((TextView) view.findViewById(R.id.xx_item_script_intro)).setText(scriptItem.script.getIntro());
            }
            return view;
        }
    }
}
