// Stand-in for a Google Mobile Ads internal (not served): what an ad request was.
package com.google.android.gms.internal.ads;

public class RequestInfo {
}
