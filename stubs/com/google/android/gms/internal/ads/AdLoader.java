// Stand-in for a Google Mobile Ads internal (not served): loads an ad.
package com.google.android.gms.internal.ads;

public interface AdLoader {
    com.google.common.util.concurrent.ListenableFuture loadAd(RequestData data, RequestConfig config);
}
