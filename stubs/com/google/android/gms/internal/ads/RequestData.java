// Stand-in for a Google Mobile Ads internal (not served): the data of an ad request.
package com.google.android.gms.internal.ads;

public class RequestData {
    public final Content content = new Content();

    public static class Content {
        public RequestInfo info;
    }
}
