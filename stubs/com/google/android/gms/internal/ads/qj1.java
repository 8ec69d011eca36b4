// Stand-in for a Google Mobile Ads internal (not served): a service of the ads service locator.
package com.google.android.gms.internal.ads;

public class qj1 {
}
