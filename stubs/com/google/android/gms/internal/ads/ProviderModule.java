// Stand-in for a Google Mobile Ads internal (not served): a module with a base.
package com.google.android.gms.internal.ads;

public class ProviderModule {
    public Object base;
}
