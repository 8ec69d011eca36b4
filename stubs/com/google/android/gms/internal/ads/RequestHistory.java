// Stand-in for a Google Mobile Ads internal (not served): the ad requests made so far.
package com.google.android.gms.internal.ads;

public class RequestHistory {
    public final java.util.Deque<Object> entries = new java.util.ArrayDeque<>();
}
