/*
 * Supplies the default onStalled callback, a shared instance that does nothing and returns Unit.
 */
package co.solvaza.soundtouch.views.main.mymusic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default stall callback that does nothing.
public final class NoOpStalledAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpStalledAction instance;

    static {
        instance = new NoOpStalledAction();
    }

    public NoOpStalledAction() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
