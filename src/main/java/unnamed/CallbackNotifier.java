/*
 * A Runnable that, when run, passes a task's result to the registration's callback. It holds the
 * registration's lock while doing so and skips delivery when the callback is null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class CallbackNotifier implements Runnable {
    public final ListenerRegistration owner;
    public final Task result;

    public CallbackNotifier(ListenerRegistration registration, Task task) {
        this.owner = registration;
        this.result = task;
    }

    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.callback != null) {
                this.owner.callback.onResult(this.result.getResult());
            }
        }
    }
}
