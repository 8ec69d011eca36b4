package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskCanceller implements zd5 {
    public final es0 owner;
    public final String key;
    public final ScheduledFuture future;

    public ScheduledTaskCanceller(es0 owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void a(ee5 task) {
        es0 owner = this.owner;
        String key = this.key;
        ScheduledFuture future = this.future;
        synchronized (owner.a) {
            owner.a.remove(key);
        }
        future.cancel(false);
    }
}
