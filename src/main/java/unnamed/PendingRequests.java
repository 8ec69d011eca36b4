/*
 * A plain HashMap keyed by string; a second put under the same key replaces the first.
 */
package unnamed;

/** The requests that still wait for an answer, by key. */
public final class PendingRequests {
    public final java.util.Map<String, Object> requests = new java.util.HashMap<>();
}
