/*
 * An optional that always holds a value. get returns the value and isPresent is always true.
 * equals compares the wrapped values, hashCode adds a fixed constant to the value's hash, and
 * toString prints Optional.of(value).
 */
package unnamed;

public final class PresentOptional<T> extends OptionalValue<T> {
    public final T reference;

    public PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public final T get() {
        return this.reference;
    }

    @Override
    public final int hashCode() {
        // hashCode and equals dereference reference, so a null reference makes them throw
        // NullPointerException.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The capacity adds 13 characters: 12 for "Optional.of(" and 1 for ")".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }
}
