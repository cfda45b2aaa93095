/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: tells its UserListeners of
 * each login and logout.
 */
package com.flamingo.user.model;

import java.util.ArrayList;
import java.util.List;

public class UserObserver {

    private static final UserObserver INSTANCE = new UserObserver();
    private final List<UserListener> listeners = new ArrayList<>();

    public static UserObserver getInstance() {
        return INSTANCE;
    }

    public void addListener(UserListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UserListener listener) {
        listeners.remove(listener);
    }

    void notifyChanged(UserEvent event) {
        for (UserListener listener : new ArrayList<>(listeners)) {
            listener.onUserChanged(event);
        }
    }
}
