package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.Http2Connection;

public final class TimeoutTask extends Task {
    public final Http2Connection callback;

    public TimeoutTask(String str, boolean z, String str2, boolean z2, Http2Connection timeoutCallback) {
        super(str2, z2);
        this.callback = timeoutCallback;
    }

    @Override
    public long runOnce() {
        this.callback.writePing(false, 2, 0);
        return -1;
    }
}
