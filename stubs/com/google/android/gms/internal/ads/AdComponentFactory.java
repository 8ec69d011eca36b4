// Stand-in for a Google Mobile Ads internal (not served): makes the component of a mediated ad.
package com.google.android.gms.internal.ads;

public class AdComponentFactory {
    public AdComponent create(AdLoadParams params, AdListenerModule module) {
        return new AdComponent();
    }
}
