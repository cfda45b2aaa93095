/*
 * Robolectric tests of H5GameActivity. The game URL loads into its WebView, full-screen mode hides
 * the title, top bar and divider, and the page adds a draggable FloatingCloseView to its window
 * manager. open builds the activity from intent extras, closeButton finds that view among the
 * window manager's views, and touch fakes events at raw coordinates. Positions are then read from
 * the view's WindowManager.LayoutParams. A drag moves the button by the finger's raw distance and,
 * on release, snaps it to the left or right edge depending on the screen half. A short tap
 * finishes the page, and destroying the page removes the button.
 */
package com.alnoVo.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnoVo.router.Router;
import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class H5GameActivityTest {

    private static final String GAME_URL = "http://localhost/h5/game.html";

    private ActivityController<H5GameActivity> controller;

    /**
     * The orientation extra is the same in every test; only the full-screen flag differs.
     */
    private H5GameActivity open(boolean fullScreen) {
        Intent intent = new Intent().putExtra("webview_url", GAME_URL)
                .putExtra("INTENT_KEY_H5_GAME_IS_FULL_SCREEN", fullScreen)
                .putExtra("INTENT_KEY_H5_GAME_ORIENTATION", true);
        // setup takes the activity through create, start and resume, and the controller is kept so
        // a test can destroy the page later.
        controller = Robolectric.buildActivity(H5GameActivity.class, intent).setup();
        return controller.get();
    }

    /** The close button the page put into its window manager. */
    private static View closeButton(H5GameActivity activity) {
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            // The context check picks this activity's button even if the window manager also holds
            // views of other activities.
            if (view instanceof H5GameActivity.FloatingCloseView && view.getContext() == activity) {
                return view;
            }
        }
        throw new AssertionError("no close button");
    }

    private static WindowManager.LayoutParams params(View view) {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    /** Sends one event at raw (x, y), the finger being (10, 15) inside the button. */
    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // obtain places the event at (rawX, rawY). The offset then moves only the view-relative
        // position to (10, 15) and leaves getRawX/getRawY at the raw values, so the view always
        // sees the finger at the same spot inside itself.
        MotionEvent event = MotionEvent.obtain(now, now, action, rawX, rawY, 0);
        event.offsetLocation(10 - rawX, 15 - rawY);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void fullScreenGameLoadsWithoutBarsAndTheCloseButtonAtTheLeftEdge() {
        H5GameActivity activity = open(true);
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(GAME_URL, Shadows.shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, activity.findViewById(R.id.web_top_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.web_divider).getVisibility());

        View close = closeButton(activity);
        // The full-screen page starts the button at the left edge, x 0, with y 200.
        assertEquals(0, params(close).x);
        assertEquals(200, params(close).y);
    }

    @Test
    public void normalGameKeepsTheTopBarAndTheWebRouteOpensTheWebPage() {
        H5GameActivity game = open(false);
        assertEquals(GAME_URL, Shadows.shadowOf((WebView) game.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.findViewById(R.id.web_top_bar).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.web_divider).getVisibility());
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);

        // route returns true when it started an activity. The started intent is then built into a
        // BaseWebActivity to check that the title and URL extras arrived.
        assertTrue(Router.route("web").put("webview_title", "联系方式").put("webview_url", GAME_URL).start(game));
        Intent started = Shadows.shadowOf(game).getNextStartedActivity();
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, started).setup().get();
        assertEquals("联系方式", ((TextView) web.findViewById(R.id.xx_topbar_title)).getText().toString());
        assertEquals(GAME_URL, Shadows.shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.xx_topbar_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void dragFollowsTheFingerAndSnapsToTheNearerSide() {
        H5GameActivity activity = open(true);
        View close = closeButton(activity);
        int width = ScreenUtils.getScreenWidth();

        // The button is at (0, 200) and the finger lands at raw (10, 215). The move to (110, 315)
        // adds 100 to each axis, which puts the button at (100, 300).
        touch(close, MotionEvent.ACTION_DOWN, 10, 215);
        touch(close, MotionEvent.ACTION_MOVE, 110, 315);
        assertEquals(100, params(close).x);
        assertEquals(300, params(close).y);
        // Releasing one pixel right of the middle counts as the right half: x snaps to width - 10,
        // and y keeps 300.
        touch(close, MotionEvent.ACTION_UP, width / 2 + 1, 315);
        assertEquals(width - 10, params(close).x);
        assertEquals(300, params(close).y);

        // Back from the right half to the left one; a move of exactly 20 px is a drag, not a tap.
        touch(close, MotionEvent.ACTION_DOWN, width - 5, 315);
        // The release lands exactly at the middle, which counts as the left half, so x snaps to
        // -10. y follows the 20 px vertical move from 315 to 335, giving 320.
        touch(close, MotionEvent.ACTION_UP, width / 2, 335);
        assertEquals(-10, params(close).x);
        assertEquals(320, params(close).y);
        // Neither drag counted as a tap, so the page is still open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapOnTheCloseButtonClosesThePage() {
        H5GameActivity activity = open(false);
        View close = closeButton(activity);
        touch(close, MotionEvent.ACTION_DOWN, 10, 215);
        // A move of 12 px across and 5 px down from the down point is still a tap, so the release
        // finishes the activity.
        touch(close, MotionEvent.ACTION_UP, 22, 220);
        assertTrue(activity.isFinishing());

        // Once the page is gone, so is its close button.
        controller.destroy();
        // After destroy, the window manager no longer lists the button.
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        assertFalse(wm.getViews().contains(close));
    }
}
