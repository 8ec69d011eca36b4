// Stand-in for a Google Mobile Ads internal (not served): an ad request as a parcel.
package com.google.android.gms.internal.ads;

public class RequestParcel {
}
