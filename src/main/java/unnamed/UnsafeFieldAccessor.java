/*
 * Fetches the Unsafe instance once, then reads and writes list fields by raw offset, with no
 * reflection per call.
 */
package unnamed;

import java.util.List;

import sun.misc.Unsafe;

/** FieldAccessor.UNSAFE: list fields read and written through Unsafe at their offsets; copy appends, clear freezes. */
public class UnsafeFieldAccessor extends FieldAccessor {
    private static final Unsafe UNSAFE = unsafe();

    public UnsafeFieldAccessor(AccessorMarker marker) {
        super(marker);
    }

    private static Unsafe unsafe() {
        try {
            // Unsafe.getUnsafe rejects ordinary callers, so the static theUnsafe field is read
            // reflectively instead.
            java.lang.reflect.Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <L> void copyField(Object message, Object to, long fieldOffset) {
        List<L> into = (List<L>) UNSAFE.getObject(message, fieldOffset);
        // The list already in message must be mutable: after clearField it is unmodifiable, and
        // addAll throws UnsupportedOperationException.
        into.addAll((List<L>) UNSAFE.getObject(to, fieldOffset));
    }

    @Override
    public void clearField(Object message, long fieldOffset) {
        // Wraps the same list and keeps its elements; a null field makes unmodifiableList throw
        // NullPointerException.
        UNSAFE.putObject(message, fieldOffset, java.util.Collections.unmodifiableList((List<?>) UNSAFE.getObject(message, fieldOffset)));
    }
}
