// Stand-in for a Google Mobile Ads internal (not served): the options of an ad overlay.
package com.google.android.gms.internal.ads;

public class OverlayOptions {
    public final boolean[] flags;

    public OverlayOptions(boolean a, boolean b, boolean c, boolean d, boolean e) {
        flags = new boolean[] {a, b, c, d, e};
    }
}
