// Stand-in for a Google Mobile Ads internal (not served): a consumer of one value.
package com.google.android.gms.internal.ads;

public interface Consumer {
    void accept(Object value);
}
