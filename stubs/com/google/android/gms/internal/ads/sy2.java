// Stand-in for a Google Mobile Ads internal (not served): a handler.
package com.google.android.gms.internal.ads;

public class sy2 {
}
