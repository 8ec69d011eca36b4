// Stand-in for a Google Mobile Ads internal (not served): makes ad views.
package com.google.android.gms.internal.ads;

public abstract class BaseViewFactory<T> {
    public abstract FutureResult<T> createView(RequestTarget target, android.os.Bundle extras);
}
