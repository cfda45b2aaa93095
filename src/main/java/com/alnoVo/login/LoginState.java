package com.alnoVo.login;

/**
 * Login settings of this process.
 */
public class LoginState {

    private static final LoginState INSTANCE = new LoginState();

    /** Whether the app may sign the last user in again by itself. */
    public boolean autoLoginEnabled = true;

    public static LoginState getInstance() {
        return INSTANCE;
    }
}
