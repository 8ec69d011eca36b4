package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

public final class LiveMicroCountdownAction extends LambdaBase implements ll6<nk6> {
    public final LiveMicroFragmentAction owner;

    public LiveMicroCountdownAction(LiveMicroFragmentAction liveMicroFragmentAction) {
        super(0);
        this.owner = liveMicroFragmentAction;
    }

    @Override
    public Object a() {
        // Step the counter down by one, refresh the screen and report the new value
        LiveMicroFragment fragment = this.owner.fragment;
        // There is no lower bound here, so repeated calls go below zero.
        fragment.counter--;
        fragment.updateCounterUi(true);
        LiveMicroFragment current = this.owner.fragment;
        // The fragment is read again, and listeners get the value after the decrement.
        current.counterListener.onCounterChanged(current.counter);
        return nk6.a;
    }
}
