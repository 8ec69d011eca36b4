/*
 * Mirrors one binding for ConnectionSupervisor. It is itself the ServiceConnection handed to the
 * system. It records the latest component name and state, and passes each event on to the
 * callbacks in pendingCallbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

/** One supervised connection: its state (1 connected, 2 disconnected, 3 binding) and the callbacks waiting on it. */
public class ConnectionState implements ServiceConnection {
    public final ConnectionSupervisor supervisor;
    public final ServiceConnection serviceConnection = this;
    public final Set<ServiceConnection> pendingCallbacks = new HashSet<>();
    /**
     * Starts at 2, disconnected, until onServiceConnected sets it to 1.
     */
    public int state = 2;
    public boolean bound;
    public ComponentName componentName;

    public ConnectionState(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        componentName = name;
        state = 1;
        // Callbacks are told in HashSet order. They stay registered after being told, so each one
        // also hears later events.
        for (ServiceConnection callback : pendingCallbacks) {
            callback.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        componentName = name;
        state = 2;
        for (ServiceConnection callback : pendingCallbacks) {
            callback.onServiceDisconnected(name);
        }
    }
}
