package com.alnoVo.base;

import android.app.Activity;

/**
 * The base of the app's screens: a plain activity whose content draws its own top bar (XxTopbar).
 */
public class BaseActivity extends Activity {
}
