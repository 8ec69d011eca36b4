// Stand-in for a Google Mobile Ads internal (not served): the listener module of an ad component.
package com.google.android.gms.internal.ads;

public class AdListenerModule {
    public final AdapterEventForwarder forwarder;

    public AdListenerModule(AdapterEventForwarder forwarder) {
        this.forwarder = forwarder;
    }
}
