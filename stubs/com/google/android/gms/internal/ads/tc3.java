// Stand-in for a Google Mobile Ads internal (not served): the parent of an ad loading failure.
package com.google.android.gms.internal.ads;

public class tc3 {
}
