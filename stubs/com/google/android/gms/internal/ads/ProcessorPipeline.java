// Stand-in for a Google Mobile Ads internal (not served): runs ad view processors.
package com.google.android.gms.internal.ads;

public class ProcessorPipeline {
    public ProcessorTask run(Session session, ProcessorListener listener) {
        return new ProcessorTask();
    }
}
