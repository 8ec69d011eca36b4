// Stand-in for a Google Mobile Ads internal (not served): an injectable component.
package com.google.android.gms.internal.ads;

public class jq1 {
}
