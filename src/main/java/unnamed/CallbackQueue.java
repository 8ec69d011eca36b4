package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CallbackQueue<ResultT> {
    public final Object lock = new Object();
    public Queue<TaskListener<ResultT>> pendingListeners;
    public boolean running;

    public final void addListener(TaskListener<ResultT> listener) {
        synchronized (this.lock) {
            if (this.pendingListeners == null) {
                this.pendingListeners = new ArrayDeque<>();
            }
            this.pendingListeners.add(listener);
        }
    }

    public final void dispatchResult(TaskResult<ResultT> result) {
        synchronized (this.lock) {
            if (this.pendingListeners == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            TaskListener<ResultT> listener;
            synchronized (this.lock) {
                listener = this.pendingListeners.poll();
                if (listener == null) {
                    this.running = false;
                    return;
                }
            }
            listener.onComplete(result);
        }
    }
}
