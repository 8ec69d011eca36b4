package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveMicroCountdownAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveMicroFragmentAction owner;

    public LiveMicroCountdownAction(LiveMicroFragmentAction liveMicroFragmentAction) {
        super(0);
        this.owner = liveMicroFragmentAction;
    }

    @Override
    public Unit invoke() {
        // Step the selection back by one, refresh the mini controller and play that recording
        LiveMicroFragment fragment = this.owner.fragment;
        // There is no lower bound here; LiveMicroFragmentAction runs this only above the first one.
        fragment.selectedIndex--;
        fragment.updateMiniController(true);
        LiveMicroFragment current = this.owner.fragment;
        // The fragment is read again, and listeners get the value after the decrement.
        current.getOnItemSelected().invoke(current.selectedIndex);
        return Unit.INSTANCE;
    }
}
