package unnamed;

import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecorderStartCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RecorderFragment fragment;

    public RecorderStartCallback(RecorderFragment recorderFragment) {
        super(0);
        this.fragment = recorderFragment;
    }

    @Override
    public Unit invoke() {
        // The start is handed to runWhenIdle instead of being run here; the result is always
        // Unit.INSTANCE.
        this.fragment.runWhenIdle(() -> {
            this.fragment.getOnRecordClick().invoke();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
