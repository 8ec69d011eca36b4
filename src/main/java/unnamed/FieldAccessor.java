/*
 * Abstract strategy for copying and clearing the field at a given offset in a message, with one
 * shared unsafe instance and one shared safe instance.
 */
package unnamed;

public abstract class FieldAccessor {
	public FieldAccessor(AccessorMarker marker) {
	}

	public abstract <L> void copyField(Object message, Object to, long fieldOffset);

	public abstract void clearField(Object message, long fieldOffset);

	public static final FieldAccessor UNSAFE = new UnsafeFieldAccessor(null);

	public static final FieldAccessor SAFE = new SafeFieldAccessor(null);
}
