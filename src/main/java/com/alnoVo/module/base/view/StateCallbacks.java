package com.alnoVo.module.base.view;

/**
 * Callbacks of {@link StateLayout}.
 */
public class StateCallbacks {

    public interface StateChangeListener {
        /** Told state 3 when the user taps the error view to try again. */
        void onStateChanged(int state);
    }
}
