/*
 * Adds nothing to UnsafeFieldAccessor and only passes the marker to its constructor.
 */
package unnamed;

/** FieldAccessor.SAFE: the same list-field access, for lite messages. */
public final class SafeFieldAccessor extends UnsafeFieldAccessor {
    public SafeFieldAccessor(AccessorMarker marker) {
        super(marker);
    }
}
