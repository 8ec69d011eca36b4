// Stand-in for a Google Mobile Ads internal (not served): forwards the events of a mediation adapter.
package com.google.android.gms.internal.ads;

public class AdapterEventForwarder {
    public final AdapterWrapper wrapper;

    public AdapterEventForwarder(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
