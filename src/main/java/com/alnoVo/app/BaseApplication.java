package com.alnoVo.app;

import android.app.Application;

/**
 * The application class the app's own application extends.
 */
public class BaseApplication extends Application {
}
