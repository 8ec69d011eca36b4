// Stand-in for a Google Mobile Ads internal (not served): the base of ad view providers.
package com.google.android.gms.internal.ads;

public abstract class ViewProviderBase {
    public final ProviderContext providerContext;

    public ViewProviderBase(ProviderContext providerContext) {
        this.providerContext = providerContext;
    }
}
