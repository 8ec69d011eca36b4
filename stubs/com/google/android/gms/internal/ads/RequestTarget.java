// Stand-in for a Google Mobile Ads internal (not served): what an ad view is made for.
package com.google.android.gms.internal.ads;

public class RequestTarget {
}
