/*
 * Kotlin no-arg lambda that moves the recorder page selection back by one, refreshes the mini
 * controller, and reports the new index to the page-change callback.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecrementAndRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecorderPageCallback owner;

    public DecrementAndRefreshAction(RecorderPageCallback callback) {
        super(0);
        this.owner = callback;
    }

    @Override
    public Unit invoke() {
        RecorderFragment recorderFragment = this.owner.fragment;
        recorderFragment.setSelectedIndex(recorderFragment.getSelectedIndex() - 1);
        recorderFragment.updateMiniController(true);
        // The index is read again after the setter, so the callback gets the stored value; for
        // example, 3 becomes 2.
        recorderFragment.getOnPageChanged().invoke(recorderFragment.getSelectedIndex());
        return Unit.INSTANCE;
    }
}
