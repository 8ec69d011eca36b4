// Stand-in for a Google Mobile Ads internal (not served): the parameters of an ad load.
package com.google.android.gms.internal.ads;

public class AdLoadParams {
    public final AdLoadState state;
    public final AdResponse response;
    public final String adapterId;

    public AdLoadParams(AdLoadState state, AdResponse response, String adapterId) {
        this.state = state;
        this.response = response;
        this.adapterId = adapterId;
    }
}
