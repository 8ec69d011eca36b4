/*
 * OkHttp task that writes one HTTP/2 ping on the connection and returns -1, which tells the task
 * runner not to schedule it again.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.Http2Connection;

public final class TimeoutTask extends Task {
    public final Http2Connection connection;

    public TimeoutTask(String queueName, boolean queueCancelable, String name, boolean cancelable, Http2Connection connection) {
        super(name, cancelable);
        this.connection = connection;
    }

    @Override
    public long runOnce() {
        // false marks the frame as a ping request rather than a reply; 2 and 0 are its two payload
        // words.
        this.connection.writePing(false, 2, 0);
        return -1;
    }
}
