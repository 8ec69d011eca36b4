// Stand-in for a Google Mobile Ads internal (not served): how an ad request runs.
package com.google.android.gms.internal.ads;

public class RequestConfig {
    public long timeout;
    public String tag;
}
