// Stand-in for a Google Mobile Ads internal (not served): an object handed across the ads binder.
package com.google.android.gms.internal.ads;

public class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
