/*
 * Completion listener for a Task. When the task finishes, it drops the task's key from the owner's
 * request map under that map's lock, then cancels the scheduled future.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskCanceller implements OnCompleteListener {
    public final PendingRequests owner;
    public final String key;
    public final ScheduledFuture future;

    public ScheduledTaskCanceller(PendingRequests owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (owner.requests) {
            owner.requests.remove(key);
        }
        // cancel(false) stops the future if it has not started yet, but does not interrupt a run
        // already in progress.
        future.cancel(false);
    }
}
