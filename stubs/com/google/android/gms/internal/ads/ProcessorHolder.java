// Stand-in for a Google Mobile Ads internal (not served): holds the processor of an ad view.
package com.google.android.gms.internal.ads;

public class ProcessorHolder {
    public ProcessorRef processor;
}
