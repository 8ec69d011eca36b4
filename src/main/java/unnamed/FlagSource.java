/*
 * A single lookup by flag name, whose result comes back untyped, as Object.
 */
package unnamed;

/** Where flag values are read from. */
public interface FlagSource {
    Object getString(String name);
}
