/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: the one session of this
 * process. login and logout tell UserManager's and UserObserver's listeners.
 */
package com.flamingo.user.model;

public class UserSession {

    private static final UserInfo GUEST = new UserInfo(0, "", "", false);
    private static UserInfo current;

    public static boolean isLogin() {
        return current != null;
    }

    /** The signed-in user, or a guest (uin 0, no name, no phone, not VIP) when nobody is. */
    public static UserInfo getUserInfo() {
        return current != null ? current : GUEST;
    }

    public static void login(UserInfo user) {
        current = user;
        UserManager.getInstance().notifyChanged(UserEvent.TYPE_LOGIN);
        UserObserver.getInstance().notifyChanged(new UserEvent());
    }

    public static void logout() {
        if (current == null) {
            return;
        }
        current = null;
        UserManager.getInstance().notifyChanged(UserEvent.TYPE_LOGOUT);
        UserObserver.getInstance().notifyChanged(new UserEvent());
    }
}
