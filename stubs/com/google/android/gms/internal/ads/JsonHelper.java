// Stand-in for a Google Mobile Ads internal (not served): writes ad data as JSON.
package com.google.android.gms.internal.ads;

public final class JsonHelper {
    public static String serialize(Object value) {
        return String.valueOf(value);
    }
}
