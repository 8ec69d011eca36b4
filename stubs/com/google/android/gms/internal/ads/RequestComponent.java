// Stand-in for a Google Mobile Ads internal (not served): the component of one ad request.
package com.google.android.gms.internal.ads;

public class RequestComponent {
    public final AdRequestInfo request;
    public final android.os.Bundle extras;

    public RequestComponent(AdRequestInfo request, android.os.Bundle extras) {
        this.request = request;
        this.extras = extras;
    }

    public static class Builder {
        public AdRequestInfo request;
        public android.os.Bundle extras;

        public RequestComponent build() {
            return new RequestComponent(request, extras);
        }
    }
}
