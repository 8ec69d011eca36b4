// Stand-in for a Google Mobile Ads internal (not served): the result of an ad load.
package com.google.android.gms.internal.ads;

public class AdResult {
}
