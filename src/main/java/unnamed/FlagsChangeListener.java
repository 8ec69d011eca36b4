/*
 * A single callback with no arguments, so it carries no detail of which flags changed.
 */
package unnamed;

/** Told when the flags of a ConfigContentLoader change. */
public interface FlagsChangeListener {
    void onFlagsChanged();
}
