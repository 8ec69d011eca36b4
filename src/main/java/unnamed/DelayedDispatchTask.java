/*
 * A Runnable that flushes its scheduler's host queue, so the flush can be handed to an executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

public final class DelayedDispatchTask implements Runnable {
    public final TaskScheduler owner;

    public DelayedDispatchTask(TaskScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.host.queue.flush();
    }
}
