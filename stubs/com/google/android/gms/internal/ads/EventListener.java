// Stand-in for a Google Mobile Ads internal (not served): a listener of events with parameters.
package com.google.android.gms.internal.ads;

public interface EventListener<T> {
    void onEvent(T source, java.util.Map<String, String> parameters);
}
