/*
 * Supplies a shared no-op File callback that MainViewModel holds as fileCallback until it is
 * replaced; null is accepted because invoke does no check.
 */
package co.solvaza.soundtouch.views.main;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FileConsumer extends Lambda<Unit> implements Function1<File, Unit> {
    public static final FileConsumer INSTANCE = new FileConsumer();

    @Override
    public Unit invoke(File file) {
        return Unit.INSTANCE;
    }

    public FileConsumer() {
        super(1);
    }
}
