// Stand-in for a Google Mobile Ads internal (not served): cleans up a mediation adapter.
package com.google.android.gms.internal.ads;

public class AdapterCleanup {
    public final MediationAdapter adapter;

    public AdapterCleanup(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
