/*
 * Supplies shared no-argument callbacks that return Unit. MainViewModel uses them as defaults for
 * its disconnect, connection-failure, device-ready and stop-cast callbacks.
 */
package co.solvaza.soundtouch.views.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitFunction disconnectCallback = new UnitFunction(0);
    public static final UnitFunction connectFailedCallback = new UnitFunction(1);
    public static final UnitFunction emptyCallback = new UnitFunction(2);
    public static final UnitFunction stopCastCallback = new UnitFunction(3);
    public static final UnitFunction deviceReadyCallback = new UnitFunction(4);
    /**
     * The id selects which case invoke checks; the shared instances use ids 0 to 4.
     */
    public final int id;

    public UnitFunction(int id) {
        super(0);
        this.id = id;
    }

    // Every known id is a no-op; any other id fails.
    @Override
    public final Unit invoke() {
        final int i = this.id;
        if (i != 0 && i != 1 && i != 2 && i != 3 && i != 4) {
            // throw null raises NullPointerException, which is how an id outside 0 to 4 fails when
            // invoked.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
