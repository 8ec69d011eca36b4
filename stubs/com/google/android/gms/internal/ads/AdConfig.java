// Stand-in for a Google Mobile Ads internal (not served): the configuration of an ad view.
package com.google.android.gms.internal.ads;

public class AdConfig {
    public final RequestTarget target;
    public final android.os.Bundle extras;

    public AdConfig(RequestTarget target, android.os.Bundle extras) {
        this.target = target;
        this.extras = extras;
    }

    public static class Builder {
        public RequestTarget target;
        public android.os.Bundle extras;

        public AdConfig build() {
            return new AdConfig(target, extras);
        }
    }
}
