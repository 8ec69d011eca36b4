// Stand-in for a Google Mobile Ads internal (not served): the SDK-version-specific helper of the ads service locator for one range of API levels.
package com.google.android.gms.internal.ads;

public class gn0 extends pp0 {
}
