// Stand-in for a Google Mobile Ads internal (not served): refers to a processor task.
package com.google.android.gms.internal.ads;

public class ProcessorRef {
    public final ProcessorTask task;

    public ProcessorRef(ProcessorTask task) {
        this.task = task;
    }
}
