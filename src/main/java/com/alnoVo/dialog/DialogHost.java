package com.alnoVo.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the app's dialogs are shown: it tracks the activity on top, and opens the dialog
 * registered for an id with its parameter. The application registers it for its activities' lifecycle
 * at start (AppInitializer).
 */
public class DialogHost implements Application.ActivityLifecycleCallbacks {

    /** Opens one kind of dialog over an activity. */
    public interface DialogOpener {
        void open(Activity activity, Object param);
    }

    private static DialogHost instance;

    private final Map<Integer, DialogOpener> openers = new HashMap<>();
    private Activity topActivity;

    public static synchronized DialogHost getInstance() {
        if (instance == null) {
            instance = new DialogHost();
        }
        return instance;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void register(int id, DialogOpener opener) {
        openers.put(id, opener);
    }

    /** Opens the dialog of that id over the top activity; false when there is none to open. */
    public boolean dispatch(int id, Object param) {
        DialogOpener opener = openers.get(id);
        if (opener == null || topActivity == null) {
            return false;
        }
        opener.open(topActivity, param);
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }

    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
