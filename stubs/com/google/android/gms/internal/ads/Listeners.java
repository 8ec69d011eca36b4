// Stand-in for a Google Mobile Ads internal (not served): listener types.
package com.google.android.gms.internal.ads;

public final class Listeners {
    public interface Callback {
    }
}
