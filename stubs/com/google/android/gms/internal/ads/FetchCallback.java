// Stand-in for a Google Mobile Ads internal (not served): told how an ad fetch ended.
package com.google.android.gms.internal.ads;

public class FetchCallback {
    public final AdFetcher fetcher;

    public FetchCallback(AdFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
