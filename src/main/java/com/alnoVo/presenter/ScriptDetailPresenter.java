/*
 * Runs the script detail screen. It reads a script id from the launching intent and queries that
 * script. After that it queries the game detail by the script's package name and loads the reward
 * list, pushing each result to the view through a delegate that drops calls once the view is
 * detached. User actions (buy, contact, share, tip, rank, score) open web or login routes, show
 * dialogs and send stats events. scriptId, scriptInfo and buyAfterLogin are state shared across
 * callbacks. Most actions read scriptInfo without a check, so they expect a successful
 * loadScriptInfo first.
 */
package com.alnoVo.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.flamingo.user.model.UserEvent;
import com.flamingo.user.model.UserListener;
import com.flamingo.user.model.UserManager;
import com.flamingo.user.model.UserObserver;
import com.flamingo.user.model.UserSession;
import com.alnoVo.aop.SeniorVersionAop;
import com.alnoVo.Configs.AppConfig;
import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.contract.ScriptDetailContract;
import com.alnoVo.data.ScriptDetailRepository;
import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.dialog.DialogHost;
import com.alnoVo.event.BuyScriptEvent;
import com.alnoVo.log.LogUtil;
import com.alnoVo.module.common.utils.StatsTracker;
import com.alnoVo.proto.GameModels;
import com.alnoVo.proto.RewardModels;
import com.alnoVo.proto.RewardService;
import com.alnoVo.proto.ScriptModels;
import com.alnoVo.proto.ScriptService;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.purchase.PurchaseModels;
import com.alnoVo.router.Router;
import com.alnoVo.score.ScoreDialog;
import com.alnoVo.script.RewardRequest;
import com.alnoVo.script.ScriptInfo;
import com.alnoVo.script.ScriptRepository;
import com.alnoVo.script.TipRequest;
import com.alnoVo.share.ShareContent;
import com.alnoVo.tip.RewardListItem;
import com.alnoVo.util.AppContext;
import com.alnoVo.util.NetworkUtils;
import com.alnoVo.util.ToastUtils;
import com.yxxinglin.xzid34021.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ScriptDetailPresenter implements UserManager.OnUserChangeListener, UserListener, ScriptDetailContract.PresenterContract {
    /**
     * Static join point data, set once in the static initializer and passed into every join point
     * built by onClickBuy.
     */
    private static JoinPoint.StaticPart onClickBuyStaticPart;
    /**
     * Taken from the intent extra, defaulting to 0 when absent; used by every query, route and
     * stats event below.
     */
    private int scriptId;
    /**
     * Assigned only when a script query succeeds with at least one script.
     */
    private ScriptInfo scriptInfo;
    /**
     * Holds the last detail response even when it fails the completeness check in loadScriptInfo.
     */
    private GameModels.GameDetail scriptDetail;
    /**
     * Set when the user accepts the login prompt from the buy flow. The next successful script
     * load clears it and opens the buy page, so the buy resumes once.
     */
    boolean buyAfterLogin = false;
    /**
     * All view calls go through this wrapper, so presenter code never checks for a detached view.
     */
    ViewDelegate viewDelegate = new ViewDelegate();

    static {
        // Runs before any instance exists, so onClickBuyStaticPart is ready by the first
        // onClickBuy.
        initJoinPoints();
    }

    // Join point metadata used by the woven onClickBuy advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("ScriptDetailPresenter.java", ScriptDetailPresenter.class);
        onClickBuyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickBuy", "com.alnoVo.module.script.presenter.ScriptDetailPresenter", "", "", "",
                        "void"), 292);
    }

    /**
     * Shows the loading state and reloads the script, so the view is rebuilt from fresh data after
     * a buy event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyScript(BuyScriptEvent event) {
        viewDelegate.showLoading();
        loadScriptInfo();
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra yields 0, which is then queried as is.
        scriptId = intent.getIntExtra("script_id", 0);
        Log.i("ScriptDetailPresenter", "script_id " + scriptId);
        loadScriptInfo();
    }

    public ScriptDetailPresenter(ScriptDetailContract.ViewContract viewContract) {
        viewDelegate.setDelegate(viewContract);
    }

    @Override
    public void onLoadStateChanged(int status) {
        // Only statuses 1 and 2 trigger a reload; every other status is ignored.
        if (status == 1 || status == 2) {
            loadScriptInfo();
        }
    }

    @Override
    public void registerListeners() {
        // Three registrations; unregisterListeners removes the same three, so the two must be
        // called in pairs.
        EventBus.getDefault().register(this);
        UserObserver.getInstance().addListener(this);
        UserManager.getInstance().addListener(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
    }

    @Override
    public void unregisterListeners() {
        EventBus.getDefault().unregister(this);
        UserObserver.getInstance().removeListener(this);
        UserManager.getInstance().removeListener(this);
        // After this, view callbacks are dropped and getContext falls back to the application
        // context.
        viewDelegate.clearDelegate();
    }

    /**
     * Null-tolerant forwarder to the real view; every method is a no-op while no delegate is set.
     */
    static class ViewDelegate implements ScriptDetailContract.ViewContract {
        ScriptDetailContract.ViewContract delegate;

        private ViewDelegate() {
        }

        public void setDelegate(ScriptDetailContract.ViewContract contract) {
            delegate = contract;
        }

        public void clearDelegate() {
            delegate = null;
        }

        @Override
        public void showLoading() {
            if (delegate != null) {
                delegate.showLoading();
            }
        }

        @Override
        public void onScriptLoaded(ScriptInfo scriptInfo) {
            if (delegate != null) {
                delegate.onScriptLoaded(scriptInfo);
            }
        }

        @Override
        public void showEmpty() {
            if (delegate != null) {
                delegate.showEmpty();
            }
        }

        @Override
        public void onScriptDetailLoaded(ScriptInfo info, GameModels.GameDetail detail) {
            if (delegate != null) {
                delegate.onScriptDetailLoaded(info, detail);
                // A null info sends id 0. The view gets onScriptDetailLoaded and then
                // onDetailReady for every call made while attached.
                int id = info == null ? 0 : info.getId();
                delegate.onDetailReady(id, detail);
            }
        }

        @Override
        public void onDetailReady(int id, GameModels.GameDetail detail) {
            if (delegate != null) {
                delegate.onDetailReady(id, detail);
            }
        }

        @Override
        public void onRewardListLoaded(List itemList, int total) {
            if (delegate != null) {
                delegate.onRewardListLoaded(itemList, total);
            }
        }

        @Override
        public Context getContext() {
            // The fallback keeps dialogs and routes working with a Context even after the view has
            // detached.
            return delegate != null ? delegate.getContext() : AppContext.get();
        }
    }

    @Override
    public void loadScriptInfo() {
        // When queryScript returns false, the loading state is stopped right away.
        if (!ScriptRepository.queryScript(scriptId, new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse result) {
                ScriptService.QueryScriptResponse response = (ScriptService.QueryScriptResponse) result.data;
                // Only code 0 with result type 2 counts as success; any other response, or an
                // empty script list, stops the loading state.
                if (response.getCode() == 0 && response.getResultType() == 2) {
                    ScriptService.ScriptList scriptList = response.getScripts();
                    if (scriptList != null && scriptList.getScriptCount() > 0) {
                        // Only the first script in the list is used.
                        ScriptModels.Script script = scriptList.getScript(0);
                        scriptInfo = new ScriptInfo(script);
                        viewDelegate.onScriptLoaded(scriptInfo);
                        // Sends a null detail first so the view can render the script before the
                        // detail query answers. The detail callbacks below repeat this call with
                        // the real detail or null.
                        viewDelegate.onScriptDetailLoaded(scriptInfo, null);
                        LogUtil.debug("ScriptDetailPresenter", "script info pkg name = " + scriptInfo.getProto().getPkgName());
                        ScriptDetailRepository.queryDetail(scriptInfo.getProto().getPkgName(), new RequestCallback() {
                            @Override
                            public void onSuccess(ServiceResponse detailResult) {
                                GameModels.GameDetailResponse responseMessage = (GameModels.GameDetailResponse) detailResult.data;
                                scriptDetail = responseMessage.getDetail();
                                // A detail is accepted only with a non-empty title and author
                                // email; anything else goes through onFailure, which reports a null
                                // detail.
                                if (scriptDetail != null && !TextUtils.isEmpty(scriptDetail.getTitle())
                                        && !TextUtils.isEmpty(scriptDetail.getAuthor().getProfile().getContact().getEmail()))
                                {
                                    viewDelegate.onScriptDetailLoaded(scriptInfo, scriptDetail);
                                }
                                else {
                                    onFailure(detailResult);
                                }
                            }

                            @Override
                            public void onFailure(ServiceResponse detailResult) {
                                viewDelegate.onScriptDetailLoaded(scriptInfo, null);
                            }
                        });
                        // Started right after the detail request is sent, not after its answer, so
                        // rewards and a pending buy don't wait for the detail.
                        loadRewardList();
                        // The flag is cleared before openBuyPage, so a reload triggered from the
                        // buy page can't open it again.
                        if (buyAfterLogin) {
                            buyAfterLogin = false;
                            openBuyPage();
                        }
                    }
                    else {
                        viewDelegate.showEmpty();
                        return;
                    }
                } else {
                    viewDelegate.showEmpty();
                    return;
                }
            }

            @Override
            public void onFailure(ServiceResponse result) {
                viewDelegate.showEmpty();
            }
        })) {
            viewDelegate.showEmpty();
        }
    }

    @Override
    public void onClickBuy() {
        // Builds the join point and hands it to the around advice, which decides whether
        // onClickBuyBody runs.
        JoinPoint joinPoint = Factory.makeJP(onClickBuyStaticPart, this, this);
        onClickBuyAround(this, joinPoint, SeniorVersionAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven advice: only runs the buy flow when in-app buying is enabled.
    private static final void onClickBuyAround(ScriptDetailPresenter presenter, JoinPoint joinPoint,
            SeniorVersionAop aspect, ProceedingJoinPoint proceedingJoinPoint) {
        LogUtil.info("SeniorVersionAop", "onBuyScriptRequestInApp");
        // When in-app buying is disabled, the disabled handler runs and the buy body is skipped.
        if (!SeniorVersionAop.isInAppBuyEnabled()) {
            SeniorVersionAop.onInAppBuyDisabled();
        } else {
            onClickBuyBody(presenter, proceedingJoinPoint);
        }
    }

    private static final void onClickBuyBody(final ScriptDetailPresenter presenter, JoinPoint joinPoint) {
        // Logged-in users go straight to the buy page. Others get a prompt whose positive button
        // sets buyAfterLogin before routing to login, so the next successful load resumes the
        // purchase.
        if (UserSession.isLogin()) {
            presenter.openBuyPage();
        } else {
            new DialogConfig.AlertDialog.AlertDialogBuilder()
                    .setMessage(presenter.viewDelegate.getContext().getString(
                            AppConfig.IS_OLD_VERSION ? R.string.need_login_for_buy_script_old_version
                                    : R.string.need_login_for_buy_script))
                    .setTitle("提示")
                    .setCancelable(false)
                    .setPositiveText("马上登录")
                    .setNegativeText("取消")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.buyAfterLogin = true;
                            Router.route("login_single_instance").start(presenter.viewDelegate.getContext());
                        }
                    }).show(DialogHost.getInstance());
        }
    }

    /**
     * Opens the script's buy URL in a web page titled with the version-specific button text, then
     * sends a buy stats event with scriptId.
     */
    private void openBuyPage() {
        String buttonText = viewDelegate.getContext().getString(
                AppConfig.IS_OLD_VERSION ? R.string.script_button_buy_script_old_version
                        : R.string.script_button_buy_script);
        Router.route("web").put("webview_url",
                scriptInfo.getProto().getBuyUrl()).put("webview_title", buttonText).start(viewDelegate.getContext());
        StatsTracker.getInstance().getReporter()
                .event("XXDREID_FWindow_TE_Tab_Detail_Buy_Bottom")
                .put("ScriptID", String.valueOf(scriptId)).send();
    }

    @Override
    public void openContact() {
        String url = this.scriptInfo.getProto().getContactUrl();
        // Appends pid and uin with & when the URL already has a query, otherwise with ?. For
        // example, with pid 5 and uin 7, "a?x=1" becomes "a?x=1&pid=5&uin=7" and "a" becomes
        // "a?pid=5&uin=7". Locale.ENGLISH keeps the digits ASCII.
        url = (url.contains("?") ? url + String.format(Locale.ENGLISH, "&pid=%d&uin=%d", this.scriptInfo.getProto().getId(), this.scriptInfo.getProto().getAuthor().getUin()) :
                url + String.format(Locale.ENGLISH, "?pid=%d&uin=%d", this.scriptInfo.getProto().getId(), this.scriptInfo.getProto().getAuthor().getUin()));
        Router.route("web").put("webview_title", "联系方式").put("webview_url", url).start(this.viewDelegate.getContext());
        StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Contact_Entrance").put("ScriptID", String.valueOf(this.scriptId)).send();
    }


    @Override
    public void onUserChanged(UserEvent event) {
        // A user change reloads only the reward list, not the script itself.
        loadRewardList();
    }

    @Override
    public void onClickInstallGame() {
        LogUtil.debug("ScriptDetailPresenter", "onClickInstallGame");
    }

    /**
     * Reached from onClickScore when the script is convertible but the user is not VIP; the
     * positive button opens the beta group page.
     */
    private void showBetaGroupDialog() {
        new DialogConfig.AlertDialog.AlertDialogBuilder().setMessage("脚本尚未正式上架，仅供评审人员内测使用和评分，是否需要加入内测小组？")
                .setTitle("提示")
                .setCancelable(false)
                .setPositiveText("立即前往")
                .setNegativeText("取消")
                .setPositiveListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.route("web").put("webview_url", ServerConfig.BETA_GROUP_URL).start(viewDelegate.getContext());
                    }
                }).show(DialogHost.getInstance());
    }

    @Override
    public void shareScript() {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(ShareContent.Type.ST_WEBPAGE);
        shareContent.setTitle(this.scriptInfo.getProto().getName() + "脚本使用教程");
        shareContent.setContent(this.viewDelegate.getContext().getString(R.string.script_share_to_weibo_content));
        if(!this.scriptInfo.getProto().getTutorialUrl().startsWith("http://") && !this.scriptInfo.getProto().getTutorialUrl().startsWith("https://")) {
            shareContent.setUrl("http://" + this.scriptInfo.getProto().getTutorialUrl());
        }
        else {
            shareContent.setUrl(this.scriptInfo.getProto().getTutorialUrl());
        }

        // The web page opens the same prefixed URL that the share payload carries.
        Router.route("web").put("shareParams", shareContent).put("WEBVIEW_SCRIPT_ID", this.scriptId).put("webview_url",
                shareContent.getUrl()).start(this.viewDelegate.getContext());
    }

    private void loadRewardList() {
        // Old versions skip rewards entirely, so the view never receives a reward list.
        if (!AppConfig.IS_OLD_VERSION) {
            RewardRequest.queryRewards(RewardModels.RewardType.REWARD_SCRIPT, 0, 2, scriptId, new RequestCallback() {
                // Errors are ignored, and the view keeps whatever list it last showed.
                @Override
                public void onFailure(ServiceResponse result) {
                }

                @Override
                public void onSuccess(ServiceResponse result) {
                    RewardService.QueryRewardResponse response = (RewardService.QueryRewardResponse) result.data;
                    // Only code 0 with result type 4 is accepted; other responses leave the view
                    // unchanged.
                    if (response.getCode() == 0 && response.getResultType() == 4) {
                        ArrayList itemList = new ArrayList();
                        int index = 0;
                        Iterator<RewardModels.Reward> iterator = response.getRewards().getItemsList().iterator();
                        while (iterator.hasNext()) {
                            RewardModels.Reward reward = iterator.next();
                            RewardListItem listItem = new RewardListItem();
                            listItem.setType(1);
                            listItem.setReward(reward);
                            // The index is the zero-based position in server order; the third
                            // reward gets index 2.
                            listItem.setIndex(index);
                            itemList.add(listItem);
                            ++index;
                        }

                        // The server total is passed separately and can exceed the number of items
                        // returned.
                        ScriptDetailPresenter.this.viewDelegate.onRewardListLoaded(itemList, response.getRewards().getTotal());
                    }
                }
            });
        }
    }

    @Override
    public void onClickTip() {
        // Both tip callbacks are empty, and the stats event below is sent without waiting for the
        // outcome.
        TipRequest.sendTip(scriptId, 1, new TipRequest.TipCallback() {
            @Override
            public void onTipResult(int result) {
            }

            @Override
            public void onTipError() {
            }
        });
        StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Tip_Bottom").put("ScriptID", String.valueOf(scriptId)).send();
    }

    @Override
    public void openTipRank() {
        // Old versions ignore the request with neither navigation nor a stats event.
        if (!AppConfig.IS_OLD_VERSION) {
            Router.route("tip_rank").put("script_id", scriptId).start(viewDelegate.getContext());
            StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Tip_list").put("ScriptID", String.valueOf(scriptId)).send();
        }
    }

    @Override
    public void onClickScore() {
        // Sent before the network check, so clicks made while offline are still counted.
        StatsTracker.getInstance().getReporter()
                .put("ScriptID", String.valueOf(scriptId))
                .sendEvent("XXDREID_TE_Detail_Scores_Click");
        if (!NetworkUtils.isConnected(viewDelegate.getContext())) {
            ToastUtils.show(viewDelegate.getContext(), viewDelegate.getContext().getResources().getString(R.string.net_error));
            return;
        }
        if (UserSession.isLogin()) {
            LogUtil.debug("ScriptDetailPresenter", "is bought : " + scriptInfo.isOwned() + " " + scriptInfo.getProto().getPricing().getAmount() + " " + scriptInfo.getProto().getPricing().getState());
            // An owned or purchased script with a non-zero pricing state has already been scored,
            // so the flow stops with a toast.
            if(scriptInfo.isPurchased() || scriptInfo.isOwned()) {
                if(scriptInfo.getProto().getPricing().getState() != 0) {
                    ToastUtils.show(viewDelegate.getContext().getString(R.string.script_has_score));
                    return;
                }
            }
            // A convertible script for a non-VIP user offers the beta group instead of scoring.
            if (scriptInfo.isConvertible() && !UserManager.getInstance().getUser().isVip()) {
                showBetaGroupDialog();
                return;
            }
            // Past the check above, an unowned script only continues when it is convertible and
            // the user is VIP. For example, a convertible unowned script with a VIP user reaches
            // the purchase request, while a non-convertible unowned script shows the not-bought
            // toast.
            if (!scriptInfo.isPurchased() && !scriptInfo.isOwned()) {
                if (!scriptInfo.isConvertible() || !UserManager.getInstance().getUser().isVip()) {
                    ToastUtils.show(viewDelegate.getContext().getString(
                            AppConfig.IS_OLD_VERSION ? R.string.script_no_buy
                                    : R.string.script_no_convert));
                    return;
                }
            }
            // Builds an auto-pay purchase request for the loaded script and dispatches it to the
            // dialog host.
            PurchaseModels.PurchaseRequest request = new PurchaseModels.PurchaseRequest();
            request.scriptId = this.scriptInfo.getId();
            request.script = this.scriptInfo.getProto();
            request.setAutoPay(true);

            DialogHost.getInstance().dispatch(ScoreDialog.DIALOG_ID, request);
        }
        else {
            // Unlike the buy flow, this login prompt sets no flag, so scoring does not resume
            // after login.
            new DialogConfig.AlertDialog.AlertDialogBuilder().setMessage("需要登录后才能评分")
                    .setTitle("提示")
                    .setCancelable(false)
                    .setPositiveText("马上登录")
                    .setNegativeText("取消")
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Router.route("login_single_instance").start(viewDelegate.getContext());
                        }
                    }).show(DialogHost.getInstance());
        }
    }
}
