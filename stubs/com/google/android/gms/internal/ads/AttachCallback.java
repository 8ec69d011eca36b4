// Stand-in for a Google Mobile Ads internal (not served): told when an ad view is attached.
package com.google.android.gms.internal.ads;

public class AttachCallback {
}
