/*
 * Supplies a shared callback for position and level updates that does nothing with them.
 * MainViewModel uses it as positionCallback until it is replaced.
 */
package co.solvaza.soundtouch.views.main;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PositionChangeHandler extends Lambda<Unit> implements Function2<Long, Integer, Unit> {
    public static final PositionChangeHandler INSTANCE = new PositionChangeHandler();

    @Override
    public Unit invoke(Long position, Integer level) {
        // Unboxing makes a null position or level throw NullPointerException.
        position.longValue();
        level.intValue();
        return Unit.INSTANCE;
    }

    public PositionChangeHandler() {
        super(2);
    }
}
