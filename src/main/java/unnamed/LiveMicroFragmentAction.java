package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveMicroFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final LiveMicroFragment fragment;

    public LiveMicroFragmentAction(LiveMicroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        LiveMicroFragment fragment = this.fragment;
        if (fragment.selectedIndex > 0) {
            LiveMicroFragment.runWhenDeviceReady(fragment, new LiveMicroCountdownAction(this));
        }
        return Unit.INSTANCE;
    }
}
