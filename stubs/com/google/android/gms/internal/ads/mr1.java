// Stand-in for a Google Mobile Ads internal (not served): a request holder.
package com.google.android.gms.internal.ads;

public class mr1 {
    public static class a {
    }
}
