package com.alnoVo.navigation;

import com.alnoVo.log.LogUtil;

/**
 * Where the app goes after a login that a page asked for.
 */
public class LoginNavigator {

    /** The page the last login came from. */
    public static int lastSource;

    public static void navigate(int source) {
        lastSource = source;
        LogUtil.debug("LoginNavigator", "login finished, back to page " + source);
    }
}
