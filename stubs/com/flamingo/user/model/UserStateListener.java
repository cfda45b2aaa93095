/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: hears the type of each
 * change (UserEvent.TYPE_LOGIN or TYPE_LOGOUT) through UserManager.
 */
package com.flamingo.user.model;

public interface UserStateListener {
    void onUserStateChanged(int type);
}
