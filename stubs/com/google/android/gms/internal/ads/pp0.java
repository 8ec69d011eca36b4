// Stand-in for a Google Mobile Ads internal (not served): the SDK-version-specific helpers of the ads service locator.
package com.google.android.gms.internal.ads;

public class pp0 {
}
