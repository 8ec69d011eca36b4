// Stand-in for a Google Mobile Ads internal (not served): sends an ad request through a mediation adapter.
package com.google.android.gms.internal.ads;

public interface AdapterHandler {
    void sendRequest(AdLoadState state, AdResponse response, AdapterWrapper wrapper) throws AdapterException;

    Object createCall(AdLoadState state, AdResponse response, AdapterWrapper wrapper);
}
