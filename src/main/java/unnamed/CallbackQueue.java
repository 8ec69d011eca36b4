/*
 * Queues completion listeners and hands one task result to each of them in FIFO order. The lock
 * guards only the queue and the running flag, so listeners run outside it and other threads can
 * keep adding listeners during a drain.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CallbackQueue<ResultT> {
    public final Object lock = new Object();
    public Queue<OnCompleteListener<ResultT>> pendingListeners;
    public boolean running;

    public final void addListener(OnCompleteListener<ResultT> listener) {
        synchronized (this.lock) {
            if (this.pendingListeners == null) {
                this.pendingListeners = new ArrayDeque<>();
            }
            this.pendingListeners.add(listener);
        }
    }

    public final void dispatchResult(Task<ResultT> result) {
        synchronized (this.lock) {
            // Returns early if no listener was ever queued or another thread is already draining;
            // that drain also picks up listeners added in the meantime.
            if (this.pendingListeners == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            OnCompleteListener<ResultT> listener;
            synchronized (this.lock) {
                listener = this.pendingListeners.poll();
                if (listener == null) {
                    // The flag is cleared under the same lock as the empty poll, so a listener
                    // added after this point waits for the next dispatchResult call.
                    this.running = false;
                    return;
                }
            }
            listener.onComplete(result);
        }
    }
}
