package com.alnoVo.init;

import android.app.Application;

import com.alnoVo.dialog.DialogHost;

/**
 * Initialises the application's parts: the dialog host starts tracking the top activity from the
 * first screen on.
 */
public class AppInitializer {

    public AppInitializer(Application application) {
        application.registerActivityLifecycleCallbacks(DialogHost.getInstance());
        DialogHost.getInstance().register(com.alnoVo.score.ScoreDialog.DIALOG_ID, com.alnoVo.score.ScoreDialog.OPENER);
    }
}
