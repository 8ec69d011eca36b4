/*
 * An okhttp task that reports new HTTP/2 settings to the connection's listener. When it runs, it
 * reads the settings currently held in the shared reference and passes them with the connection to
 * onSettingsChanged.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.Settings;

public final class DeferredExecution extends Task {
    public final MultiplexedConnection.ReaderTask outer;
    public final Ref.ObjectRef request;

    public DeferredExecution(String name, boolean cancelable, String queueName, boolean queueCancelable, MultiplexedConnection.ReaderTask reader, boolean flag, Ref.ObjectRef settingsRef, Settings settings, Ref.ObjectRef holder, Ref.ObjectRef otherRef) {
        // The queue name and cancel flag given to Task come from queueName and queueCancelable,
        // not from name and cancelable.
        super(queueName, queueCancelable);
        this.outer = reader;
        this.request = settingsRef;
    }

    @Override
    public long runOnce() {
        MultiplexedConnection connection = this.outer.connection;
        connection.listener.onSettingsChanged(connection, (Settings) this.request.element);
        // Returning -1 tells okhttp not to schedule this task again.
        return -1;
    }
}
