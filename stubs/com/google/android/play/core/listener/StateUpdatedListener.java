// Stand-in for Play Core's StateUpdatedListener (listener of state updates).
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
