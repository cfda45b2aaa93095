/*
 * Exercises ScriptDetailPresenter directly against a MarketServer loaded from the shipped market
 * data. Its ViewContract records callback names in calls and keeps the loaded script, game detail
 * and reward list. setUp logs out, marks Billing unpaid and builds a LoginActivity that serves as
 * the context, so intents and dialogs the presenter starts can be read from its shadow. open
 * registers a new presenter's listeners, hands it a script id and waits for loaded or empty.
 * tearDown unregisters every opened presenter before stopping the server.
 */
package com.alnoVo.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.billing.Billing;
import com.alnoVo.contract.ScriptDetailContract;
import com.alnoVo.event.BuyScriptEvent;
import com.alnoVo.proto.GameModels;
import com.alnoVo.score.event.ScoreEvent;
import com.alnoVo.script.ScriptInfo;
import com.alnoVo.server.MarketServer;
import com.alnoVo.share.ShareContent;
import com.alnoVo.tip.RewardListItem;
import com.flamingo.user.model.LoginActivity;
import com.flamingo.user.model.UserInfo;
import com.flamingo.user.model.UserSession;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** ScriptDetailPresenter against the market server stand-in and its shipped data. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailPresenterTest {

    private Activity activity;
    /**
     * open waits only for the presence of loaded or empty, so tests clear this list before
     * reopening; a stale entry would end the wait at once.
     */
    private final List<String> calls = new ArrayList<>();
    private ScriptInfo loaded;
    private GameModels.GameDetail detail;
    private List rewards;
    private int rewardTotal;
    private ScoreEvent scored;

    @Subscribe
    public void onScore(ScoreEvent event) {
        scored = event;
    }

    /**
     * onScriptDetailLoaded keeps the last non-null detail, so a later call without a detail does
     * not erase it; onDetailReady is ignored.
     */
    private final ScriptDetailContract.ViewContract view = new ScriptDetailContract.ViewContract() {
        public void showLoading() { calls.add("loading"); }
        public void onScriptLoaded(ScriptInfo info) { calls.add("loaded"); loaded = info; }
        public void showEmpty() { calls.add("empty"); }
        public void onScriptDetailLoaded(ScriptInfo info, GameModels.GameDetail d) { if (d != null) detail = d; }
        public void onDetailReady(int id, GameModels.GameDetail d) { }
        public void onRewardListLoaded(List items, int total) { rewards = items; rewardTotal = total; }
        public Context getContext() { return activity; }
    };

    @Before
    public void setUp() throws Exception {
        UserSession.logout();
        setBillingPaid(false);
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, MarketServer.start(0, new File("stubs/market_data.txtpb")));
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        for (ScriptDetailPresenter presenter : opened) {
            presenter.unregisterListeners();
        }
        MarketServer.stop();
        UserSession.logout();
    }

    /**
     * Every presenter that open creates is kept here so tearDown unregisters its listeners even
     * when a test stops early on a failed assert.
     */
    private final List<ScriptDetailPresenter> opened = new ArrayList<>();

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ScriptDetailPresenter open(int scriptId) throws InterruptedException {
        ScriptDetailPresenter presenter = new ScriptDetailPresenter(view);
        opened.add(presenter);
        presenter.registerListeners();
        presenter.handleIntent(new Intent().putExtra("script_id", scriptId));
        waitFor(() -> calls.contains("loaded") || calls.contains("empty"));
        return presenter;
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void clickInLatestDialog(int id) {
        // Always targets the newest dialog, and idles the looper after the click so handlers it
        // posted run before the next step.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_message)).getText().toString();
    }

    @Test
    public void showsScriptGameDetailAndTips() throws Exception {
        ScriptDetailPresenter presenter = open(101);
        waitFor(() -> detail != null && rewards != null);
        assertEquals("日常任务一键完成", loaded.getProto().getName());
        // Script 101 in the shipped data is owned and supports every ratio; its three rewards come
        // biggest first, and the item at position 1 has index 1.
        assertTrue(loaded.isOwned() && loaded.isSupportAllRatio());
        assertEquals("对战游戏", detail.getTitle());
        assertEquals(3, rewardTotal);
        RewardListItem first = (RewardListItem) rewards.get(0);
        assertEquals(666, first.getReward().getAmount());
        assertEquals(1, ((RewardListItem) rewards.get(1)).getIndex());
        presenter.openTipRank();
        Intent rank = nextStarted();
        assertEquals("com.alnoVo.tip.TipRankActivity", rank.getComponent().getClassName());
        assertEquals(101, rank.getIntExtra("script_id", 0));
        presenter.unregisterListeners();
    }

    @Test
    public void unknownScriptOrNoServerShowsEmpty() throws Exception {
        // An unknown id ends in empty; with the server stopped, the only recorded call is empty,
        // with no loading before it.
        open(999);
        assertEquals("empty", calls.get(calls.size() - 1));
        MarketServer.stop();
        calls.clear();
        open(101);
        assertEquals("[empty]", calls.toString());
    }

    @Test
    public void contactAndTutorialUrls() throws Exception {
        ScriptDetailPresenter presenter = open(101);
        presenter.openContact();
        // The contact address carries the script id and a per-script uin from the data, and only
        // script 101's carries from=script.
        assertEquals("https://www.example.org/contact?from=script&pid=101&uin=20001", nextStarted().getStringExtra("webview_url"));
        // The tutorial page and its share content both get the scheme.
        presenter.shareScript();
        Intent tutorial = nextStarted();
        assertEquals("http://www.example.org/tutorial/101", tutorial.getStringExtra("webview_url"));
        assertEquals("http://www.example.org/tutorial/101", ((ShareContent) tutorial.getSerializableExtra("shareParams")).getUrl());
        calls.clear();
        open(102).openContact();
        assertEquals("https://www.example.org/contact?pid=102&uin=20002", nextStarted().getStringExtra("webview_url"));
    }

    @Test
    public void buyAfterLoginResumesOnce() throws Exception {
        ScriptDetailPresenter presenter = open(104);
        // Logged out, buying opens a dialog whose positive button starts LoginActivity. Logging in
        // reloads the script and resumes the buy once, opening the pay page; the later
        // BuyScriptEvent only reloads, starting with loading, and starts nothing.
        presenter.onClickBuy();
        clickInLatestDialog(R.id.alert_positive);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        calls.clear();
        // Logging in reloads the script, and the buy resumes.
        UserSession.login(new UserInfo(7, "me", "", false));
        waitFor(() -> calls.contains("loaded"));
        Intent buy = nextStarted();
        assertEquals("https://pay.example.org/script/buy?script_id=104", buy.getStringExtra("webview_url"));
        assertEquals(activity.getString(R.string.script_button_buy_script), buy.getStringExtra("webview_title"));
        calls.clear();
        EventBus.getDefault().post(new BuyScriptEvent());
        waitFor(() -> calls.contains("loaded"));
        assertEquals("loading", calls.get(0));
        assertNull(nextStarted());
    }

    @Test
    public void onClickScoreBranches() throws Exception {
        ScriptDetailPresenter presenter = open(104);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored after simulating no connection.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // No network stops scoring with the net_error toast before the login check is reached.
        presenter.onClickScore();
        assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        presenter.onClickScore();
        assertEquals("需要登录后才能评分", latestDialogMessage());
        UserSession.login(new UserInfo(7, "me", "", false));
        // Logged in, but 104 is not owned, so scoring answers with script_no_convert.
        presenter.onClickScore();
        assertEquals(activity.getString(R.string.script_no_convert), ShadowToast.getTextOfLatestToast());
        presenter.unregisterListeners();
        calls.clear();
        presenter = open(106);
        presenter.onClickScore();
        assertTrue(latestDialogMessage().contains("内测小组"));
        // An owned script not yet scored opens the score dialog; 4 stars are stored and reloaded.
        presenter.unregisterListeners();
        calls.clear();
        presenter = open(107);
        presenter.onClickScore();
        Dialog scoreDialog = ShadowDialog.getLatestDialog();
        ((RatingBar) scoreDialog.findViewById(R.id.score_rating_bar)).setRating(4);
        // The test subscribes only around the submit, so scored holds the ScoreEvent from this
        // 4-star rating.
        EventBus.getDefault().register(this);
        scoreDialog.findViewById(R.id.score_submit).performClick();
        waitFor(() -> scored != null);
        EventBus.getDefault().unregister(this);
        calls.clear();
        // Reloading reads the count and score the server stored after the rating; a second click
        // then reports script_has_score.
        presenter.loadScriptInfo();
        waitFor(() -> calls.contains("loaded"));
        assertEquals(89, loaded.getProto().getScoreInfo().getCount());
        assertEquals("899", loaded.getProto().getScoreInfo().getScore());
        presenter.onClickScore();
        assertEquals(activity.getString(R.string.script_has_score), ShadowToast.getTextOfLatestToast());
        presenter.unregisterListeners();
    }

    @Test
    public void tipPaysThenServerRecordsIt() throws Exception {
        UserSession.login(new UserInfo(7, "me", "", false));
        ScriptDetailPresenter presenter = open(104);
        presenter.onClickTip();
        clickInLatestDialog(R.id.tip_item_36);
        clickInLatestDialog(R.id.button_tip);
        // With Billing unpaid the 36 tip ends in the tip_pay_failed toast.
        assertEquals(activity.getString(R.string.tip_pay_failed), ShadowToast.getTextOfLatestToast());
        setBillingPaid(true);
        presenter.onClickTip();
        clickInLatestDialog(R.id.tip_item_66);
        clickInLatestDialog(R.id.button_tip);
        // rewards is reset so the list from before the tip cannot satisfy the wait.
        rewards = null;
        waitFor(() -> {
            // The new reward may not be listed on the first reload, so each round with fewer than
            // two rewards asks the presenter to reload through onLoadStateChanged(1) and advances
            // the looper 300 ms.
            if (rewards == null || rewardTotal < 2) {
                presenter.onLoadStateChanged(1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            return rewards != null && rewardTotal == 2;
        });
        RewardListItem top = (RewardListItem) rewards.get(0);
        assertEquals(66, top.getReward().getAmount());
        assertEquals("me", top.getReward().getNickName());
    }

    /** The billing stand-in answers unpaid; only this test flips it, through its private field. */
    private static void setBillingPaid(boolean paid) throws Exception {
        // paid is static, so setBoolean takes null as its target; setUp resets it to false before
        // every test.
        java.lang.reflect.Field field = Billing.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }
}
