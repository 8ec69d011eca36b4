// Stand-in for a Google Mobile Ads internal (not served): the base of mediation configurations.
package com.google.android.gms.internal.ads;

public class ar0 {
}
