/*
 * Callers check isPresent before get; what get does when the value is absent is up to subclasses.
 */
package unnamed;

/** A value that may be absent; PresentOptional holds one. */
public abstract class OptionalValue<T> {
    public abstract T get();

    public abstract boolean isPresent();
}
