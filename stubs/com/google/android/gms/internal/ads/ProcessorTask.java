// Stand-in for a Google Mobile Ads internal (not served): a running ad view processor.
package com.google.android.gms.internal.ads;

public class ProcessorTask {
    public Object result;

    public Object await() {
        return result;
    }
}
