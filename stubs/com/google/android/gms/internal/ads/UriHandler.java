// Stand-in for a Google Mobile Ads internal (not served): resolves a Uri for the ads SDK.
package com.google.android.gms.internal.ads;

public class UriHandler {
    public static Object handle(android.net.Uri uri) {
        return uri;
    }
}
