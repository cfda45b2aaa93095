package com.alnoVo.auth;

/**
 * Hears how a login ended: errorCode 0 when a user signed in, 1 when the login page closed
 * without one.
 */
public interface LoginCallback {
    void onLoginResult(int loginChannel, int errorCode);
}
