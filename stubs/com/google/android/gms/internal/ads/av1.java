// Stand-in for a Google Mobile Ads internal (not served): a repository of one value.
package com.google.android.gms.internal.ads;

public class av1 {
    public Object value;

    public Object h() {
        return value;
    }
}
