// Stand-in for a Google Mobile Ads internal (not served): a function of one value.
package com.google.android.gms.internal.ads;

public interface xj3 {
    Object a(Object input);
}
