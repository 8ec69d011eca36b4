/*
 * Holds the context and handler used for binding, plus the shared ConnectionTracker. connections
 * maps each ClientSupervisor.Key to its ConnectionState, so keys with equal package and action
 * share one entry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

/** Keeps the service connections of clients, by key; SupervisorCallback unbinds the idle ones. */
public class ConnectionSupervisor {
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connector = ConnectionTracker.getInstance();
    public final HashMap<ClientSupervisor.Key, ConnectionState> connections = new HashMap<>();

    public ConnectionSupervisor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
