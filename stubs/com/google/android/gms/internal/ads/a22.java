// Stand-in for a Google Mobile Ads internal (not served): the listener of an ad that also takes an error reporter.
package com.google.android.gms.internal.ads;

public interface a22 extends f91 {
    void J5(hv2 reporter);
}
