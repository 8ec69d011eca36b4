// Stand-in for a Google Mobile Ads internal (not served): builds the component that loads an ad.
package com.google.android.gms.internal.ads;

public abstract class ComponentLoader<T> {
    public abstract PendingResult<T> build(AdRequestInfo requestInfo, android.os.Bundle extras);
}
