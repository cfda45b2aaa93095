/*
 * Starts the login route and learns how it ended by watching activity lifecycles. A one-off
 * listener on the application waits for a LoginActivity to be destroyed, then reads UserSession to
 * tell the callback whether a user is signed in.
 */
package com.alnoVo.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alnoVo.router.Router;
import com.alnoVo.util.AppContext;
import com.flamingo.user.model.LoginActivity;
import com.flamingo.user.model.UserSession;

/**
 * Opens the sign-in service's login page and reports the result when the page closes.
 */
public class LoginManager {

    /** The channel the login page signs in through. */
    public static final int CHANNEL_ACCOUNT = 1;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void login(final LoginCallback callback) {
        // The app context is cast to Application, because activity lifecycle callbacks can only be
        // registered there.
        final Application app = (Application) AppContext.get();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                // The first destroyed LoginActivity ends the wait, and the listener removes itself
                // so it reports once. A second login call made before that adds a second listener,
                // and both report on the same destroy.
                if (activity instanceof LoginActivity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    if (callback != null) {
                        // errorCode is 0 if a user is signed in at that moment and 1 otherwise;
                        // the channel is always CHANNEL_ACCOUNT.
                        callback.onLoginResult(CHANNEL_ACCOUNT, UserSession.isLogin() ? 0 : 1);
                    }
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
        // The listener is registered before the route starts, so the login page cannot close
        // before it is in place.
        Router.route("login_single_instance").start(app);
    }
}
