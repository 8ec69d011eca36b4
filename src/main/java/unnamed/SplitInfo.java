/*
 * Immutable holder of one long session id, which getSessionId returns unchanged.
 */
package unnamed;

/** The install session of the local splits. */
public class SplitInfo {
    public final long sessionId;

    public SplitInfo(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return sessionId;
    }
}
