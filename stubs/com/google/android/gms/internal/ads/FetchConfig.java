// Stand-in for a Google Mobile Ads internal (not served): how an ad fetch runs.
package com.google.android.gms.internal.ads;

public class FetchConfig {
    public long timeoutSeconds;
}
