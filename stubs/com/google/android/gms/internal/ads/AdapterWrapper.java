// Stand-in for a Google Mobile Ads internal (not served): a mediation adapter with its listener.
package com.google.android.gms.internal.ads;

public class AdapterWrapper {
    public Object adapter;
    public Object listener;
    public String adapterId;
}
