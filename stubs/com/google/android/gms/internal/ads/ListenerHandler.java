// Stand-in for a Google Mobile Ads internal (not served): the handler of a listener registry.
package com.google.android.gms.internal.ads;

public class ListenerHandler {
    public final Object registry;

    public ListenerHandler(Object registry) {
        this.registry = registry;
    }
}
