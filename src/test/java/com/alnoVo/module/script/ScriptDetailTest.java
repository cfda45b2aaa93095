/*
 * Checks ScriptDetailActivity under Robolectric against a MarketServer. The server is loaded
 * either from text that serve assembles out of GAME and script entries, or from the shipped
 * market_data.txtpb that serveShipped reads. open builds the activity for one script id and waits
 * until the detail scroll view or the error view shows. Tests then read views, dialogs, the
 * intents the activity starts and the stats events the server has recorded. stopServer stops the
 * server and unregisters the test from EventBus after every test, since one test subscribes to
 * count repository changes.
 */
package com.alnoVo.module.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.View.BaseWebActivity;
import com.alnoVo.Widget.ScoreStarImage;
import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.event.ScriptRepositoryChangeEvent;
import com.alnoVo.module.script.view.TipDialog;
import com.alnoVo.module.script.view.TipSuccessDialog;
import com.alnoVo.module.script.view.activity.ScriptDetailActivity;
import com.alnoVo.proto.StatsProto;
import com.alnoVo.script.ScriptManager;
import com.alnoVo.server.MarketServer;
import com.alnoVo.tip.TipRankActivity;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ScriptDetailTest {

    /**
     * Game 1 with package game.1 and game name Dragon; every entry from script() points at this
     * game and package, which is where the install hint's Dragon comes from.
     */
    private static final String GAME = "games { id: 1 pkg_name: \"game.1\" title: \"G1\""
            + " author { profile { contact { email: \"a@b.c\" } } } game_info { game_name { value: \"Dragon\" } } }\n";

    private ScriptDetailActivity activity;
    /**
     * Counted by onRepositoryChange only while the test is registered with EventBus, which only
     * actionButtonAddsScriptAndPostsChange does.
     */
    private int repositoryChanges;

    @Subscribe
    public void onRepositoryChange(ScriptRepositoryChangeEvent event) {
        repositoryChanges++;
    }

    @After
    public void stopServer() {
        MarketServer.stop();
        EventBus.getDefault().unregister(this);
    }

    private static void serveShipped() throws Exception {
        // Tests using this data open script 101 and expect the package, tipper names and share
        // text that file holds.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, MarketServer.start(0, new File("stubs/market_data.txtpb")));
    }

    /** Whether the stand-in has received stats event reportId with these params. */
    private static boolean statsReceived(int reportId, Map<String, String> params) {
        synchronized (MarketServer.class) {
            for (StatsProto.StatsEvent event : MarketServer.getData().getStatsEventsList()) {
                if (event.getReportId() == reportId && event.getParamsMap().equals(params)) {
                    return true;
                }
            }
            return false;
        }
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off the shadow's queue, or null when none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void serve(String data) throws Exception {
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new ByteArrayInputStream((GAME + data).getBytes(StandardCharsets.UTF_8))));
    }

    private static String script(int id, String fields) {
        // Every script gets the name S<id>, game 1 and package game.1; fields adds anything else
        // inside the same entry.
        return "scripts { id: " + id + " name: \"S" + id + "\" game { id: 1 } pkg_name: \"game.1\" " + fields + " }\n";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Each call builds a new activity and keeps only the latest. The wait ends on either success
     * or failure, so tests check afterwards which one happened.
     */
    private void open(int id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptDetailActivity.class).putExtra("script_id", id);
        activity = Robolectric.buildActivity(ScriptDetailActivity.class, intent).setup().get();
        waitFor(() -> view(R.id.scroll_view).getVisibility() == View.VISIBLE || errorView().isShown());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The StateLayout's error view: the third child of the frame it puts the scroll view in. */
    private TextView errorView() {
        return (TextView) ((ViewGroup) view(R.id.scroll_view).getParent()).getChildAt(2);
    }

    @Test
    public void showsScriptWithScoreInstallPanelAndTips() throws Exception {
        // remaining_time 7260 seconds is 7200 + 60, shown as 2 hours 1 minute. 850 / 100 gives 8.5
        // and 850 / 200 gives 4.25 stars, and 123456 / 10000 gives 12.3W. The three rewards for
        // script 7 are 66, 6 and 36.
        serve(script(7, "author { name: \"Ann\" } intro: \"Fast farming\" game_zone: \"QQ\" version: \"1.2\""
                + " score_info { score: \"850\" count: 123456 } sale_type: 2 remaining_time: 7260 level: 1"
                + " screen_ratios { width: 720 height: 1280 }")
                + "rewards { type: REWARD_SCRIPT target_id: 7 nick_name: \"Bob\" amount: 66 }\n"
                + "rewards { type: REWARD_SCRIPT target_id: 7 nick_name: \"Cy\" amount: 6 }\n"
                + "rewards { type: REWARD_SCRIPT target_id: 7 nick_name: \"Di\" amount: 36 }\n");
        open(7);
        assertEquals("S7", text(R.id.text_script_title));
        assertEquals("Fast farming", text(R.id.text_script_description));
        assertEquals(activity.getString(R.string.script_game_zone, "QQ"), text(R.id.text_game_name));
        assertEquals(activity.getString(R.string.script_version, "1.2"), text(R.id.text_script_version));
        waitFor(() -> text(R.id.text_author).contains("Ann"));
        // Rented with time left: renew button, rental time, no examining badge.
        assertEquals("已兑换，剩余2小时1分钟", text(R.id.text_script_state));
        assertEquals("续时", text(R.id.button_buy));
        assertEquals(View.GONE, view(R.id.text_examining).getVisibility());
        // Each screen_ratios entry becomes a child of the ratio list, written width*height.
        assertEquals("720*1280", ((TextView) ((ViewGroup) view(R.id.layout_screen_ratio_list)).getChildAt(0)).getText().toString());
        // Score 850 is 8.5 of ten, 4.25 stars; more than 100000 scorers are counted in W.
        assertEquals("8.5", text(R.id.txt_score));
        assertEquals(String.format(activity.getString(R.string.script_score_total_count), "12.3W"), text(R.id.text_script_score_total_count));
        float[] stars = {1, 1, 1, 1, 0.25f};
        int[] ids = {R.id.img_score_1, R.id.img_score_2, R.id.img_score_3, R.id.img_score_4, R.id.img_score_5};
        for (int i = 0; i < 5; i++) {
            assertEquals(stars[i], ((ScoreStarImage) view(ids[i])).getRate(), 0.001);
        }
        assertEquals(View.GONE, view(R.id.layout_script_no_score).getVisibility());
        // The game's detail fills the install panel; the two biggest tips of three are listed.
        waitFor(() -> view(R.id.button_install_game).getVisibility() == View.VISIBLE);
        assertEquals(String.format(activity.getString(R.string.script_game_not_install), "Dragon"), text(R.id.text_hint_install_game));
        waitFor(() -> view(R.id.tip_recycler_view_wrapper).getVisibility() == View.VISIBLE);
        LinearLayout tips = (LinearLayout) view(R.id.tip_recycler_view_wrapper);
        // Of 66, 6 and 36 only 66 and 36 are listed, Bob's 66 first, while the bottom hint counts
        // all three tippers.
        assertEquals(2, tips.getChildCount());
        assertEquals("Bob", ((TextView) tips.getChildAt(0).findViewById(R.id.text_tip_name)).getText().toString());
        assertEquals("已有3人打赏过", text(R.id.text_tip_hint_bottom));
    }

    @Test
    public void buyStateBadgesAndNoScore() throws Exception {
        // One script per sale state: 1 is free (sale_type 0) with score 0, so the no-score layout
        // shows; 2 is under review at level 2; 3 has sale_type 3 with pay_type 1 and keeps the buy
        // button; 4 has sale_type 1 and is not yet bought.
        serve(script(1, "sale_type: 0 score_info { score: \"0\" count: 3 }")
                + script(2, "sale_type: 1 review_state: 1 level: 2")
                + script(3, "sale_type: 3 pay_type: 1")
                + script(4, "sale_type: 1"));
        open(1);
        assertEquals("任你玩", text(R.id.text_script_state));
        assertEquals(View.GONE, view(R.id.button_buy).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.layout_script_no_score).getVisibility());

        // Examining: no buying, the state line in red with the rate shown; advanced badge shown.
        open(2);
        assertEquals(activity.getString(R.string.script_hint_can_not_buy_normal_script), text(R.id.text_script_state));
        assertEquals(Color.RED, ((TextView) view(R.id.text_script_state)).getCurrentTextColor());
        assertEquals(View.GONE, view(R.id.button_buy).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_examining).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_rate).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.text_advance).getVisibility());

        open(3);
        assertEquals("可兑换", text(R.id.text_script_state));
        assertEquals(View.VISIBLE, view(R.id.button_buy).getVisibility());

        open(4);
        assertEquals("未兑换", text(R.id.text_script_state));
        assertEquals(activity.getString(R.string.script_button_buy_script), text(R.id.button_buy));
    }

    @Test
    public void unknownScriptShowsErrorAndTapRetries() throws Exception {
        serve(script(1, ""));
        // Only script 1 exists, so opening 5 ends in the error view, with the scroll view
        // INVISIBLE rather than GONE.
        open(5);
        TextView error = errorView();
        assertTrue(error.isShown());
        assertEquals(View.INVISIBLE, view(R.id.scroll_view).getVisibility());

        // The market now has script 5; tapping the error view loads it.
        MarketServer.stop();
        // The server restarts with script 5 at a new address; the error view taken before is
        // clicked, and the retry loads the script into the same activity.
        serve(script(5, ""));
        error.performClick();
        waitFor(() -> view(R.id.scroll_view).getVisibility() == View.VISIBLE);
        assertEquals("S5", text(R.id.text_script_title));
        assertFalse(errorView().isShown());
    }

    @Test
    public void tipDialogAmountsAndThanks() throws Exception {
        serve(script(1, ""));
        open(1);
        // One-element arrays let the lambdas record the tipped amount and the deny click.
        final int[] tipped = {0};
        final boolean[] denied = {false};
        DialogConfig.AlertDialog config = new DialogConfig.AlertDialog();
        config.negativeListener = v -> denied[0] = true;
        TipDialog dialog = new TipDialog(activity, config, amount -> tipped[0] = amount);
        dialog.show();
        Dialog v = ShadowDialog.getLatestDialog();
        // The dialog starts on 6; clicking the 66 item switches the amount, and typing 100 in the
        // custom field overrides both.
        assertEquals("6元", text(v, R.id.tip_item_6));
        assertEquals("¥6", text(v, R.id.text_money));
        v.findViewById(R.id.tip_item_66).performClick();
        assertEquals("¥66", text(v, R.id.text_money));
        ((TextView) v.findViewById(R.id.edit_text_custom)).setText("100");
        assertEquals("¥100", text(v, R.id.text_money));

        // The thanks text starts at the first entry of tip_thanks, and the refresh button moves it
        // to the second.
        String[] thanks = activity.getResources().getStringArray(R.array.tip_thanks);
        assertEquals(thanks[0], text(v, R.id.text_content));
        v.findViewById(R.id.button_refresh).performClick();
        assertEquals(thanks[1], text(v, R.id.text_content));

        v.findViewById(R.id.button_tip).performClick();
        // The amount callback receives the amount shown when the tip button is pressed, here the
        // custom 100.
        assertEquals(100, tipped[0]);

        TipDialog second = new TipDialog(activity, config, amount -> tipped[0] = amount);
        second.show();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_deny).performClick();
        assertTrue(denied[0]);
        // Idling the looper lets whatever the deny click posted to the main thread run before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
    }

    @Test
    public void tipSuccessDialogClosesAfterThreeSeconds() throws Exception {
        serve(script(1, ""));
        open(1);
        final boolean[] closed = {false};
        DialogConfig.AlertDialog config = new DialogConfig.AlertDialog();
        config.dismissCallback = () -> closed[0] = true;
        TipSuccessDialog dialog = new TipSuccessDialog(activity, config);
        dialog.show();
        // 2500 ms of looper time is short of three seconds, so the dialog stays; another 1000 ms
        // reaches 3500 ms, closing it and running the config's dismissCallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(dialog.isShowing());
        assertTrue(closed[0]);
    }

    @Test
    public void installButtonDownloadsOrOpensGameAndReportsIt() throws Exception {
        serveShipped();
        open(101);
        waitFor(() -> view(R.id.button_install_game).getVisibility() == View.VISIBLE);
        view(R.id.button_install_game).performClick();
        // With the game not installed, the button starts an ACTION_VIEW intent for the game's
        // download address and reports stats event 4006 with type 1, the package and the script
        // id.
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example.org/game/battle.apk", download.getDataString());
        waitFor(() -> statsReceived(4006, Map.of("Type", "1", "PkgName", "org.example.battle", "ScriptID", "101")));

        // Once the game is installed with a launcher activity, the button opens it.
        String pkg = "org.example.battle";
        // The shadow package manager gets both the package and a launcher activity in it, so the
        // launch intent for the package resolves to org.example.battle.Main.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new ActivityInfo();
        main.activityInfo.packageName = pkg;
        main.activityInfo.name = pkg + ".Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), main);
        view(R.id.button_install_game).performClick();
        assertEquals(pkg + ".Main", nextStarted().getComponent().getClassName());
    }

    @Test
    public void actionButtonAddsScriptAndPostsChange() throws Exception {
        serveShipped();
        open(101);
        // Registering after open keeps events from loading out of the count, and the counter is
        // reset so exactly one event is expected from the click.
        EventBus.getDefault().register(this);
        repositoryChanges = 0;
        TextView add = (TextView) view(R.id.button_script_action);
        assertEquals("添加", add.getText().toString());
        add.performClick();
        assertEquals(1, repositoryChanges);
        assertEquals("已添加", add.getText().toString());
        // ScriptManager keeps added scripts in a private map named myScripts, read here through
        // reflection to check it holds 101.
        java.lang.reflect.Field mine = ScriptManager.class.getDeclaredField("myScripts");
        mine.setAccessible(true);
        assertTrue(((Map<?, ?>) mine.get(ScriptManager.getInstance())).containsKey(101));
        // The add is also reported to the server as stats event 4015 with the script id.
        waitFor(() -> statsReceived(4015, Map.of("ScriptID", "101")));
    }

    @Test
    public void rankListButtonOpensTipRankWithTheScriptsTips() throws Exception {
        serveShipped();
        open(101);
        waitFor(() -> view(R.id.button_go_to_rank_list).getVisibility() == View.VISIBLE);
        view(R.id.button_go_to_rank_list).performClick();
        Intent rank = nextStarted();
        assertEquals(TipRankActivity.class.getName(), rank.getComponent().getClassName());
        // Building TipRankActivity from the started intent loads the tips; the wait needs both the
        // adapter count and the list's laid-out children at 3 before rows are read.
        TipRankActivity tips = Robolectric.buildActivity(TipRankActivity.class, rank).setup().get();
        ListView list = tips.findViewById(R.id.list_tip_rank);
        waitFor(() -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        // Biggest first: 666, 66, 6.
        assertEquals("阿花", ((TextView) list.getChildAt(0).findViewById(R.id.text_tip_name)).getText().toString());
        assertEquals("大壮", ((TextView) list.getChildAt(2).findViewById(R.id.text_tip_name)).getText().toString());
    }

    @Test
    public void shareButtonOpensShareSheetWithNameAndUrl() throws Exception {
        serveShipped();
        open(101);
        view(R.id.xx_topbar_right).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose text joins the script name with the share
        // address and its script_id, script_type and pl query parameters.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("「日常任务一键完成」脚本，快来看看：" + ServerConfig.SCRIPT_SHARE_URL + "?script_id=101&script_type=1&pl=102",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void usageDetailOpensTutorialPageThatSharesIt() throws Exception {
        serveShipped();
        open(101);
        view(R.id.button_go_to_usage_detail).performClick();
        // The tutorial intent carries share content, so the web page shows its share button, and
        // sharing uses the tutorial title and address.
        BaseWebActivity tutorial = Robolectric.buildActivity(BaseWebActivity.class, nextStarted()).setup().get();
        View share = tutorial.findViewById(R.id.xx_topbar_right);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent send = shadowOf(tutorial).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("日常任务一键完成脚本使用教程", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" http://www.example.org/tutorial/101"));

        // A page opened without share content (contact) has no share button.
        view(R.id.button_contact).performClick();
        // The contact intent carries no share content, so the share button stays GONE.
        BaseWebActivity contact = Robolectric.buildActivity(BaseWebActivity.class, nextStarted()).setup().get();
        assertEquals(View.GONE, contact.findViewById(R.id.xx_topbar_right).getVisibility());
    }
}
