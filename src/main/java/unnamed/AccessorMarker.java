package unnamed;

/** Marks the constructors of the two FieldAccessor kinds. */
public final class AccessorMarker {
}
