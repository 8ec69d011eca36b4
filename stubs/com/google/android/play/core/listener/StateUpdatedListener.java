// Stand-in for Play Core's split install (com.google.android.play:core, not served): a listener of state updates.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
