/*
 * Each connection carries only its listener, which is given every new HTTP/2 Settings frame
 * together with the connection it arrived on. A ReaderTask only binds itself to one connection.
 */
package unnamed;

import okhttp3.internal.http2.Settings;

/** An HTTP/2 connection as DeferredExecution sees it: its listener, and the reader task bound to it. */
public final class MultiplexedConnection {
    public final Listener listener;

    public MultiplexedConnection(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSettingsChanged(MultiplexedConnection connection, Settings settings);
    }

    public static final class ReaderTask {
        public final MultiplexedConnection connection;

        public ReaderTask(MultiplexedConnection connection) {
            this.connection = connection;
        }
    }
}
