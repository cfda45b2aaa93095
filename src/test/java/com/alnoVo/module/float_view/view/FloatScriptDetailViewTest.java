package com.alnoVo.module.float_view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.floatview.FloatViewConfig;
import com.alnoVo.floatview.FloatViewManager;
import com.alnoVo.proto.ScriptModels;
import com.alnoVo.score.event.ScoreEvent;
import com.alnoVo.server.MarketServer;
import com.alnoVo.util.ScoreUtils;
import com.flamingo.user.model.UserInfo;
import com.flamingo.user.model.UserSession;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The floating script detail opened through FloatViewManager against the market server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FloatScriptDetailViewTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts with no signed-in user; the buy checks sign in only partway through.
        UserSession.logout();
        // Port 0 lets the server pick a free port, and the URL it returns is published through the
        // property the app reads for its server address.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, MarketServer.start(0, new File("stubs/market_data.txtpb")));
    }

    @After
    public void tearDown() {
        // closeAll also removes views that a failed test left open, so the next test starts with
        // no floating view showing.
        FloatViewManager.getInstance().closeAll();
        MarketServer.stop();
        UserSession.logout();
    }

    /**
     * Runs up to 300 rounds of 100 ms of looper time plus 20 ms of real sleep. The sleep gives the
     * server and network threads real time to answer. If the condition still fails after about 6 s
     * of sleeping, the final assert fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static FloatScriptDetailView open(int scriptId) throws InterruptedException {
        FloatScriptDetailView view = FloatViewManager.getInstance().show(FloatScriptDetailView.class,
                new FloatViewManager.ViewParams(scriptId));
        waitFor(() -> view.mScrollView.getVisibility() == View.VISIBLE);
        return view;
    }

    private static void click(View button) {
        button.performClick();
        // Runs the tasks the click posted to the main looper, so their effects can be checked
        // right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsScriptBuysFromBothButtonsAndReloadsOnScore() throws Exception {
        FloatScriptDetailView view = open(104);
        assertTrue(view.hostView.isAttachedToWindow());
        assertEquals("御魂自动刷", view.mTextScriptTitle.getText().toString());
        assertEquals("循环挑战御魂副本。", view.mTextScriptDescription.getText().toString());
        assertTrue(view.mTextGameName.getText().toString().contains("官方服"));
        assertEquals("未兑换", view.mTextScriptState.getText().toString());
        assertEquals(ScoreUtils.formatScore(9.2f), view.mTextScore.getText().toString());
        assertTrue(view.mTextScoreTotalCount.getText().toString().contains(ScoreUtils.formatScore(12.3456f) + "W"));
        assertEquals("1080*1920", ((TextView) view.mLayoutScreenRatioList.getChildAt(0)).getText().toString());
        assertEquals(view.getString(R.string.script_detail_title),
                ((TextView) view.hostView.findViewById(R.id.float_action_bar_title)).getText().toString());

        UserSession.login(new UserInfo(7, "me", "", false));
        // The top and the bottom buy buttons must both open the same pay page for script 104.
        for (View buy : new View[]{view.mButtonBuy, view.mButtonBuyBottom}) {
            click(buy);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity consumes each recorded start, so each round of the loop reads
            // the activity that its own click started.
            assertEquals("https://pay.example.org/script/buy?script_id=104", started.getStringExtra("webview_url"));
        }

        // Edits the served data in place, so the reload after the event fetches score "500" with
        // count 2, which the view is expected to show as 5.
        for (ScriptModels.Script.Builder script : MarketServer.getData().getScriptsBuilderList()) {
            if (script.getId() == 104) {
                script.getScoreInfoBuilder().setScore("500").setCount(2);
            }
        }
        EventBus.getDefault().post(new ScoreEvent(104));
        // Posting the event hides the content at once, before any looper idling, which shows that
        // a reload has begun.
        assertTrue(view.mScrollView.getVisibility() != View.VISIBLE);
        waitFor(() -> view.mScrollView.getVisibility() == View.VISIBLE);
        assertEquals(ScoreUtils.formatScore(5f), view.mTextScore.getText().toString());
    }

    @Test
    public void backClosesTopViewCloseEndsRegistrationAndBindingsOnce() throws Exception {
        FloatScriptDetailView below = open(101);
        FloatScriptDetailView top = open(102);
        assertTrue(EventBus.getDefault().isRegistered(top));

        // Back closes only the top view: it leaves EventBus and its bound views are cleared, while
        // the lower view stays attached with the float layer still showing.
        click(top.hostView.findViewById(R.id.float_action_bar_back));
        assertFalse(EventBus.getDefault().isRegistered(top));
        assertNull(top.mTextScriptTitle);
        assertTrue(below.hostView.isAttachedToWindow() && FloatViewConfig.isShowing());

        // Close on the remaining view detaches it and leaves no floating view showing.
        click(below.hostView.findViewById(R.id.float_action_bar_close));
        assertFalse(EventBus.getDefault().isRegistered(below));
        assertNull(below.mButtonBuy);
        assertFalse(below.hostView.isAttachedToWindow() || FloatViewConfig.isShowing());
        // A second close finds nothing to destroy; a second unbind would throw.
        FloatViewManager.getInstance().close(below);
    }
}
