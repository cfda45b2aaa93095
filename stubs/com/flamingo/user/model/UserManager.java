/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: the current user and the
 * listeners told of each change (OnUserChangeListener hears the change type, UserStateListener
 * too).
 */
package com.flamingo.user.model;

import java.util.ArrayList;
import java.util.List;

public class UserManager {

    /** Hears UserEvent.TYPE_LOGIN or TYPE_LOGOUT. */
    public interface OnUserChangeListener {
        void onLoadStateChanged(int status);
    }

    private static final UserManager INSTANCE = new UserManager();

    private final List<OnUserChangeListener> changeListeners = new ArrayList<>();
    private final List<UserStateListener> stateListeners = new ArrayList<>();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnUserChangeListener listener) {
        if (!changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeListener(OnUserChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void addListener(UserStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeListener(UserStateListener listener) {
        stateListeners.remove(listener);
    }

    /** The signed-in user, or a guest (uin 0, not VIP) when nobody is. */
    public UserInfo getUser() {
        return UserSession.getUserInfo();
    }

    void notifyChanged(int type) {
        for (OnUserChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onLoadStateChanged(type);
        }
        for (UserStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onUserStateChanged(type);
        }
    }
}
