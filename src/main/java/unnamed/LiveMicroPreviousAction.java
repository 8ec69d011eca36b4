/*
 * Handles the previous control on the live microphone screen. When the selection is past the first
 * item, it hands the step back to LiveMicroSelectPreviousAction, which runs once the fragment's
 * device is ready. At index 0 it does nothing.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveMicroPreviousAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveMicroFragment fragment;

    public LiveMicroPreviousAction(LiveMicroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.selectedIndex > 0) {
            LiveMicroFragment.runWhenDeviceReady(fragment, new LiveMicroSelectPreviousAction(this));
        }
        return Unit.INSTANCE;
    }
}
