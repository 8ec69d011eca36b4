package unnamed;

import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;

public final class LiveMicroFragmentAction extends pm6 implements ll6<nk6> {
    public final LiveMicroFragment fragment;

    public LiveMicroFragmentAction(LiveMicroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        LiveMicroFragment fragment = this.fragment;
        if (fragment.selectedIndex > 0) {
            LiveMicroFragment.runWhenDeviceReady(fragment, new LiveMicroCountdownAction(this));
        }
        return nk6.a;
    }
}
