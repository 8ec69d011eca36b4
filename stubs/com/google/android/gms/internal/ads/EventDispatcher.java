// Stand-in for a Google Mobile Ads internal (not served): dispatches events to handlers.
package com.google.android.gms.internal.ads;

public class EventDispatcher {
    public final java.util.List<Object> handlers = new java.util.ArrayList<>();

    public void register(Object handler) {
        handlers.add(handler);
    }
}
