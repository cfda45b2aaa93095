/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: what UserListeners hear.
 */
package com.flamingo.user.model;

public class UserEvent {

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_LOGOUT = 2;
}
