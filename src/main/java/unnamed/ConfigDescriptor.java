/*
 * Declares only an empty nested Entry class and holds no state.
 */
package unnamed;

/** The component that ConfigFactory registers. */
public final class ConfigDescriptor {
    public static class Entry {
    }
}
