// Stand-in for a Google Mobile Ads internal (not served): makes ad requests and keeps their history.
package com.google.android.gms.internal.ads;

public class AdRequestProvider {
    public final RequestHistory history = new RequestHistory();
}
