package co.solvaza.soundtouch.views.main.mymusic;

import unnamed.ll6;
import unnamed.nk6;
import unnamed.pm6;

// Default stall callback that does nothing.
public final class NoOpStalledAction extends pm6 implements ll6<nk6> {

    /**
     * Shared instance used as the default onStalled, so the listener never needs a null check.
     */
    public static final NoOpStalledAction instance;

    static {
        instance = new NoOpStalledAction();
    }

    public NoOpStalledAction() {
        super(0);
    }

    @Override
    public nk6 a() {
        return nk6.a;
    }
}
