package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

public final class RecorderStartCallback extends LambdaBase implements NoArgFunction<VoidResult> {
    public final RecorderFragment fragment;

    public RecorderStartCallback(RecorderFragment recorderFragment) {
        super(0);
        this.fragment = recorderFragment;
    }

    @Override
    public VoidResult invoke() {
        // The start is handed to runWhenIdle instead of being run here; the result is always
        // VoidResult.INSTANCE.
        RecorderFragment.runWhenIdle(this.fragment, new RecorderStartAction(this));
        return VoidResult.INSTANCE;
    }
}
