// Stand-in for a Google Mobile Ads internal (not served): an ad view component.
package com.google.android.gms.internal.ads;

public class yt1 {
}
