// Stand-in for a Google Mobile Ads internal (not served): processes an ad view.
package com.google.android.gms.internal.ads;

public interface ViewProcessor {
    Object process(RequestData requestData, RequestConfig requestConfig, android.view.View view, ProcessorHolder holder);
}
