// Stand-in for a Google Mobile Ads internal (not served): a result that may come later.
package com.google.android.gms.internal.ads;

public class FutureResult<T> {
    public T value;
}
