// Stand-in for a Google Mobile Ads internal (not served): the base of ad listener delegates.
package com.google.android.gms.internal.ads;

public class i91 {
}
