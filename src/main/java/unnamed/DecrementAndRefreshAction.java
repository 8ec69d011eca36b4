package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

public final class DecrementAndRefreshAction extends Lambda implements Function0<Unit> {
    public final RecorderPageCallback owner;

    public DecrementAndRefreshAction(RecorderPageCallback callback) {
        super(0);
        this.owner = callback;
    }

    @Override
    public Unit invoke() {
        RecorderFragment recorderFragment = this.owner.fragment;
        recorderFragment.selectedIndex--;
        recorderFragment.updateMiniController(true);
        RecorderFragment recorderFragment2 = this.owner.fragment;
        recorderFragment2.onPageChanged.emit(recorderFragment2.selectedIndex);
        return Unit.INSTANCE;
    }
}
