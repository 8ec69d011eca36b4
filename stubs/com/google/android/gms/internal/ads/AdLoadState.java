// Stand-in for a Google Mobile Ads internal (not served): the state of an ad load.
package com.google.android.gms.internal.ads;

public class AdLoadState {
    public final Config config = new Config();

    public static class Config {
        public final Options options = new Options();
    }

    public static class Options {
        public RequestParcel requestParcel;
    }
}
