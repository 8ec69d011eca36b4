// Stand-in for a Google Mobile Ads internal (not served): told how ad view processing goes.
package com.google.android.gms.internal.ads;

public class ProcessorListener {
    public final java.util.concurrent.Executor executor;

    public ProcessorListener(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
