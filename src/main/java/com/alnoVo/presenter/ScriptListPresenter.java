/*
 * Feeds a paged script list into a fragment, then appends an open-ended feed of newest products
 * once the paged scripts run out. loadState acts as a single-request lock: 0 is idle, refresh sets
 * 1, reload sets 2 and any load-more sets 3; every callback resets it to 0, and refresh, reload
 * and loadMore issue no request while it is non-zero. The first page can be prefixed with a
 * guess-you-like section built from locally subscribed scripts, and a game-filter event rebuilds
 * that section in place. attach must be called before any request, since every callback writes to
 * the fragment.
 */
package com.alnoVo.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnoVo.base.BaseListPresenter;
import com.alnoVo.builder.ItemBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alnoVo.filter.GameFilterEvent;
import com.alnoVo.guess.GuessGroupItem;
import com.alnoVo.header.HeaderItem;
import com.alnoVo.market.GameMarketApi;
import com.alnoVo.module.script.view.fragment.MainScriptFragment;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.GameMarketProto.DataType;
import com.alnoVo.proto.GameMarketProto.ScriptListResponse;
import com.alnoVo.proto.ProductListProto.ProductList;
import com.alnoVo.proto.ProductListProto.ProductListResponse;
import com.alnoVo.proto.ProductListProto.ProductListType;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.script.ScriptEntry;
import com.alnoVo.script.ScriptManager;
import com.alnoVo.util.AppContext;
import com.yxxinglin.xzid34021.R;

import java.util.ArrayList;
import java.util.List;

public class ScriptListPresenter extends BaseListPresenter {
    /**
     * Script pages hold 5 entries; newest batches ask for three times that, 15 products.
     */
    private static final int PAGE_SIZE = 5;
    private Context context;
    private MainScriptFragment fragment;
    private int loadState = 0;
    /**
     * Index of the next script page to request: 0 before the first page, 1 after it, then raised
     * by each load-more success.
     */
    private int currentPage;
    private int totalPages;
    /**
     * Items the guess section contributed (header plus groups); subtracted from a first page's
     * size to tell whether any real items came back.
     */
    private int guessHeaderCount;
    /**
     * True once paged scripts are exhausted; loadMore then requests newest products instead of
     * script pages.
     */
    private boolean newestMode = false;

    /**
     * 最新脚本列表请求方式
     */
    private static final int TYPE_NEWEST = ProductListType.XXAADGetAppAssistProductListType_Newest_Limit.getNumber();

    /**
     * Count of newest products already appended; it is both the request offset and the start index
     * handed to ItemBuilder, and 0 marks the first batch, which gets a title header.
     */
    private int newestOffset = 0;

    public ScriptListPresenter(Context context) {
        super();
        this.context = context;
        // pageType is inherited and passed to ItemBuilder when product items are built.
        pageType = 2;
        setDataType(DataType.XXGameMarketModuleDataType_ScriptList);
        // Registration lets onGameFilterEvent receive filter events on the main thread.
        EventBus.getDefault().register(this);
    }

    private RequestCallback firstPageCallback = new RequestCallback() {
        @Override
        public void onSuccess(ServiceResponse response) {
            fragment.hideLoading();
            fragment.enableLoadMore();
            ScriptListResponse scriptListResponse = (ScriptListResponse) response.data;
            boolean empty = false;
            totalPages = scriptListResponse.getPageCount();
            ArrayList dataList = buildItems(scriptListResponse, null, false);
            fragment.setData(dataList);
            loadState = 0;
            currentPage = 1;
            // The page counts as empty when the server returned no scripts and no games, or when
            // only the guess section was built; e.g. 3 guess items in a list of 3 leaves 0 real
            // items.
            if (isEmptyPage(scriptListResponse)
                    || (dataList.size() - guessHeaderCount) == 0) {
                empty = true;
            }
            // With one page or fewer, a non-empty list goes straight to the newest feed; an empty
            // one stops with the empty view instead.
            if (currentPage >= totalPages) {
                if (!empty) {
                    loadNewest();
                }
            } else {
                fragment.enableLoadMore();
            }
            if (empty) {
                fragment.showNoMore();
                fragment.showEmpty();
            }
        }

        @Override
        public void onFailure(ServiceResponse response) {
            // Either failure leaves the list as it was and frees the lock, so refresh can run
            // again.
            if (response.errorCode == ProtocolRequester.ERROR_NO_NET) {
                fragment.showNoNetwork();
                loadState = 0;
            } else {
                fragment.showError();
                loadState = 0;
            }

        }
    };

    private RequestCallback refreshCallback = new RequestCallback() {
        @Override
        public void onSuccess(ServiceResponse response) {
            fragment.finishRefresh();
            fragment.enableLoadMore();
            ScriptListResponse scriptListResponse = (ScriptListResponse) response.data;
            boolean empty = false;
            totalPages = scriptListResponse.getPageCount();
            ArrayList dataList = buildItems(scriptListResponse, null, false);
            fragment.setData(dataList);
            loadState = 0;
            currentPage = 1;
            if (isEmptyPage(scriptListResponse) || (dataList.size() - guessHeaderCount) == 0) {
                empty = true;
            }
            if (currentPage >= totalPages) {
                if (!empty) {
                    loadNewest();
                }
            } else {
                fragment.enableLoadMore();
            }
            if (empty) {
                fragment.showNoMore();
                fragment.showEmpty();
            }
        }

        @Override
        public void onFailure(ServiceResponse response) {
            // Pull-to-refresh failures of any code end the refresh animation and show the
            // no-network message.
            if (response.errorCode == ProtocolRequester.ERROR_NO_NET) {
                fragment.finishRefresh();
                fragment.showMessage(context.getResources().getString(R.string.xx_no_net));
                loadState = 0;
            } else {
                fragment.finishRefresh();
                fragment.showMessage(context.getResources().getString(R.string.xx_no_net));
                loadState = 0;
            }
        }
    };

    private RequestCallback loadMoreCallback = new RequestCallback() {
        @Override
        public void onSuccess(ServiceResponse response) {
            ScriptListResponse scriptListResponse = (ScriptListResponse) response.data;
            totalPages = scriptListResponse.getPageCount();
            // Passing true keeps the guess section from being added a second time.
            ArrayList dataList = buildItems(scriptListResponse, null, true);
            fragment.appendData(dataList);
            loadState = 0;
            currentPage++;
            fragment.finishLoadMore();
            // Script paging continues only while pages remain and this page returned items;
            // otherwise the newest feed starts, e.g. with totalPages 3, the success that moves
            // currentPage to 3 calls loadNewest.
            if (currentPage < totalPages && !isEmptyPage(scriptListResponse) && dataList.size() > 0) {
                fragment.enableLoadMore();
            } else {
                loadNewest();
            }
        }

        @Override
        public void onFailure(ServiceResponse response) {
            fragment.showLoadMoreFailed();
            loadState = 0;
        }
    };

    private RequestCallback newestCallback = new RequestCallback() {
        @Override
        public void onSuccess(ServiceResponse response) {
            ProductListResponse productListResponse = (ProductListResponse) response.data;
            ProductList productList = productListResponse.getProductList();
            // Items are built before newestOffset advances, so the title header appears only for
            // the batch fetched at offset 0.
            ArrayList dataList = buildItems(null, productList, true);
            fragment.appendData(dataList);
            loadState = 0;
            newestOffset += productList.getProductsList().size();
            fragment.finishLoadMore();
            // A batch shorter than 15 ends the feed: e.g. 15 items move the offset to 15 and keep
            // load-more on, then 7 more give 22 and show no more.
            if (productList.getProductsList().size() < PAGE_SIZE * 3) {
                fragment.showNoMore();
            } else {
                fragment.enableLoadMore();
            }
        }

        @Override
        public void onFailure(ServiceResponse response) {
            fragment.showLoadMoreFailed();
            loadState = 0;
        }
    };

    public ScriptListPresenter attach(MainScriptFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void refresh() {
        if (loadState == 0) {
            loadState = 1;
            currentPage = 0;
            fragment.showLoading();
            newestMode = false;
            // The first-page request goes out 500 ms later on the main thread, after the loading
            // view is shown; the lock set above blocks repeated refreshes meanwhile.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    GameMarketApi.requestScriptList(PAGE_SIZE, 0, firstPageCallback);
                }
            }, 500);
        }
    }

    public void loadMore() {
        // A busy presenter only closes the load-more indicator so it does not keep spinning.
        if (loadState != 0) {
            fragment.finishLoadMore();
        } else {
            loadState = 3;
            if (newestMode) {
                ProtocolRequester.requestProductList(TYPE_NEWEST, newestOffset, PAGE_SIZE * 3, newestCallback);
            } else {
                GameMarketApi.requestScriptList(PAGE_SIZE, currentPage, loadMoreCallback);
            }
        }
    }

    public void reload() {
        if (loadState != 0) {
            fragment.finishRefresh();
        } else {
            loadState = 2;
            newestMode = false;
            // Unlike refresh, reload requests page 0 at once, with no loading view, and reports
            // through refreshCallback.
            GameMarketApi.requestScriptList(PAGE_SIZE, 0, refreshCallback);
        }
    }

    private void loadNewest() {
        // Restarts the newest feed from offset 0 and takes the lock without checking it, as it is
        // called only from callbacks that have just freed it.
        newestOffset = 0;
        newestMode = true;
        fragment.enableLoadMore();
        loadState = 3;
        ProtocolRequester.requestProductList(TYPE_NEWEST, newestOffset, PAGE_SIZE * 3, newestCallback);
    }

    public List getSubscribedScripts() {
        List<ScriptEntry> scriptEntries = ScriptManager.getInstance().getScriptEntries();
        List scriptInfos = new ArrayList<>();
        if (scriptEntries != null) {
            for (ScriptEntry item : scriptEntries) {
                // Only entries whose info reports at least one script are kept; a null entry list
                // gives an empty result.
                if (item.info.getScriptCount() > 0) {
                    scriptInfos.add(item.info);
                }
            }
        }
        return scriptInfos;
    }

    private boolean isEmptyPage(ScriptListResponse scriptListResponse) {
        return scriptListResponse.getScriptsCount() <= 0 && scriptListResponse.getGamesCount() <= 0;
    }

    private ArrayList buildGuessHeader() {
        ArrayList dataList = new ArrayList();
        ArrayList scripts = new ArrayList(getSubscribedScripts());
        if (scripts.size() > 0) {
            dataList.add(new HeaderItem()
                    .setShowMore(false)
                    .setTitle(AppContext.get().getResources().getString(R.string.xx_module_title_guess_your_like)));
            // Scripts are chunked into groups of four and only the final group is marked last;
            // e.g. 6 scripts give groups of 4 and 2, so with the header guessHeaderCount becomes
            // 3.
            for (int i = 0; i < scripts.size(); i = i + 4) {
                ArrayList data = new ArrayList(scripts.subList(i, (i + 4 < scripts.size()) ? i + 4 : scripts.size()));
                GuessGroupItem groupItem = new GuessGroupItem().setScripts(data);
                groupItem.setLast(i + 4 >= scripts.size());
                dataList.add(groupItem);
            }
        }
        // Set even when no script qualifies, which resets the count to 0.
        guessHeaderCount = dataList.size();
        return dataList;
    }

    private ArrayList buildItems(ScriptListResponse scriptListResponse, ProductList productList, boolean fromLoadMore) {
        ArrayList dataList = new ArrayList();
        if (scriptListResponse != null) {
            // The guess section is built only for a first page and only once ScriptManager reports
            // loaded.
            if (!fromLoadMore && ScriptManager.getInstance().isLoaded()) {
                dataList.addAll(buildGuessHeader());
            }
            dataList.addAll(super.parseScriptItems(scriptListResponse, null));
        }

        if (productList != null && productList.getProductsList().size() > 0) {
            if (newestOffset == 0) {
                dataList.add(new HeaderItem().setShowMore(false).setTitle(context.getResources().getString(R.string.xx_script_recommend_newest_default_title)));
            }
            dataList.addAll(ItemBuilder.build(new ArrayList(productList.getProductsList()), newestOffset, pageType));
        }
        return dataList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFilterEvent(GameFilterEvent event) {
        // Every GuessGroupItem is collected along with the item just before the first group, the
        // header buildGuessHeader placed there; all are removed and a fresh section is prepended.
        if (fragment.getData() != null) {
            ArrayList dataList = new ArrayList<>(fragment.getData());
            ArrayList group = new ArrayList<>();
            int firstPos = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof GuessGroupItem) {
                    group.add(dataList.get(i));
                    if (firstPos < 0) {
                        firstPos = i;
                    }
                }
            }
            if (firstPos >= 0) {
                group.add(dataList.get(firstPos - 1));
            }
            for (int i = 0; i < group.size(); i++) {
                // remove(Object) drops the first equal element, once for each collected item.
                dataList.remove(group.get(i));
            }
            dataList.addAll(0, buildGuessHeader());
            fragment.setData(dataList);
        }
    }
}
