/*
 * Robolectric tests of what XxApplication.loginHandler does with message 1002. With the default
 * host package, it starts LoginStatusLoseAlertActivity as a new task: not yet at 700 ms, but by
 * 850 ms. When the xx.host.package property names another package, it instead shows a dialog in
 * the current screen that can't be cancelled. That dialog's positive button opens LoginActivity,
 * and logging in there notifies UserManager listeners once. tearDown clears the property and logs
 * out, so each test starts with the default host and no session.
 */
package com.alnoVo.DialogView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alnoVo.View.XxApplication;
import com.alnoVo.navigation.LoginNavigator;
import com.flamingo.user.model.LoginActivity;
import com.flamingo.user.model.UserEvent;
import com.flamingo.user.model.UserManager;
import com.flamingo.user.model.UserSession;
import com.flamingo.user.model.UserStateListener;
import com.yxxinglin.xzid34021.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginExpiredPromptTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty("xx.host.package");
        UserSession.logout();
    }

    @Test
    public void inTheHostPackageTheAlertActivityStartsAfter800ms() {
        XxApplication.loginHandler.sendEmptyMessage(1002);
        // Idling the main looper for 700 ms runs only the messages due by then, so a delayed start
        // must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Another 150 ms brings the clock to 850 ms, past the delay, so the start is now recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginStatusLoseAlertActivity.class.getName(), started.getComponent().getClassName());
        // The flag is checked because starting an activity from outside an activity context needs
        // a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void inAnotherPackageTheDialogLogsTheUserInAndTellsTheListeners() {
        // This makes PackageUtils.getHostPackageName differ from the app's own package, which
        // leads the handler to show the dialog instead of starting the alert activity.
        System.setProperty("xx.host.package", "com.other.host");
        // A resumed activity gives the dialog a screen to show over.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        final List<Integer> heard = new ArrayList<>();
        UserStateListener listener = new UserStateListener() {
            @Override
            public void onUserStateChanged(int type) {
                heard.add(type);
            }
        };
        UserManager.getInstance().addListener(listener);

        XxApplication.loginHandler.sendEmptyMessage(1002);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        // At the same 850 ms, nothing is started in this setup; the dialog takes the place of the
        // alert activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // It can't be cancelled: a tap outside leaves it open.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100, -100, 0));
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -100, -100, 0));
        // Lets queued work from the touch run before checking that the dialog is still showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.alert_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button must lead to LoginActivity; its intent is reused below to build the
        // login screen.
        Intent loginIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        View form = login.get().getWindow().getDecorView();
        ((EditText) form.findViewWithTag("uin")).setText("4321");
        form.findViewWithTag("login").performClick();
        login.pause().stop().destroy();

        assertTrue(UserSession.isLogin());
        assertEquals(4321L, UserSession.getUserInfo().getUin());
        // Exactly one TYPE_LOGIN event is heard, with no extra or duplicate events along the way.
        assertEquals(List.of(UserEvent.TYPE_LOGIN), heard);
        // The login must have been opened with source 3 on this path.
        assertEquals(3, LoginNavigator.lastSource);
        // Removed so the listener does not carry over into other tests through the UserManager
        // singleton.
        UserManager.getInstance().removeListener(listener);
        screen.pause().stop().destroy();
    }
}
