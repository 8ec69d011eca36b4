/*
 * Holds the dispatcher given at construction; the two public handler fields stay null until
 * assigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class DependencyHolder {
    public final jq1 dispatcher;
    public d02 primaryHandler;
    public sy2 secondaryHandler;

    public DependencyHolder(jq1 dispatcher, mq1 options) {
        this.dispatcher = dispatcher;
    }
}
