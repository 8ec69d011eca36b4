// Stand-in for a Google Mobile Ads internal (not served): an ad loading failure.
package com.google.android.gms.internal.ads;

public class xk2 extends Exception {
    public final tc3 parent;

    public xk2(tc3 parent, String message) {
        super(message);
        this.parent = parent;
    }
}
