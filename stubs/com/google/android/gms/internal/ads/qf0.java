// Stand-in for a Google Mobile Ads internal (not served): the extras of an ad network.
package com.google.android.gms.internal.ads;

public interface qf0 {
}
