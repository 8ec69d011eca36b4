/*
 * The deferred half of the previous action. It runs whenever runWhenDeviceReady calls it, so it
 * reads selectedIndex at that moment rather than when LiveMicroPreviousAction checked it. It
 * reaches the fragment through its owner. For example, an index of 2 is checked, later decremented
 * to 1, and 1 is what onItemSelected receives.
 */
package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveMicroSelectPreviousAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveMicroPreviousAction owner;

    public LiveMicroSelectPreviousAction(LiveMicroPreviousAction previousAction) {
        super(0);
        this.owner = previousAction;
    }

    @Override
    public Unit invoke() {
        // Step the selection back by one, refresh the mini controller and play that recording
        LiveMicroFragment fragment = this.owner.fragment;
        // There is no lower bound here; LiveMicroPreviousAction runs this only above the first one.
        fragment.selectedIndex--;
        fragment.updateMiniController(true);
        // Listeners get the value after the decrement.
        fragment.getOnItemSelected().invoke(fragment.selectedIndex);
        return Unit.INSTANCE;
    }
}
