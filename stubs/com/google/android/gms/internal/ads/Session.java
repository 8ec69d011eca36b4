// Stand-in for a Google Mobile Ads internal (not served): one processing of an ad view.
package com.google.android.gms.internal.ads;

public class Session {
    public final RequestData requestData;
    public final RequestConfig requestConfig;
    public final Object extra;

    public Session(RequestData requestData, RequestConfig requestConfig, Object extra) {
        this.requestData = requestData;
        this.requestConfig = requestConfig;
        this.extra = extra;
    }
}
