// Stand-in for a Google Mobile Ads internal (not served): schedules the flush of a queue.
package com.google.android.gms.internal.ads;

public class TaskScheduler {
    public final Host host = new Host();

    public static class Host {
        public final Queue queue = new Queue();
    }

    public static class Queue {
        public void flush() {
        }
    }
}
