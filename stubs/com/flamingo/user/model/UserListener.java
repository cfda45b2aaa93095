/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: hears each user change
 * through UserObserver.
 */
package com.flamingo.user.model;

public interface UserListener {
    void onUserChanged(UserEvent event);
}
