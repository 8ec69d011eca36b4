/*
 * Holds only the final reference to the RecorderFragment passed in, and has no behaviour of its
 * own.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

/**
 * The recorder sheet whose mini controller steps through the recordings (DecrementAndRefreshAction).
 */
public final class RecorderPageCallback {
    public final RecorderFragment fragment;

    public RecorderPageCallback(RecorderFragment fragment) {
        this.fragment = fragment;
    }
}
