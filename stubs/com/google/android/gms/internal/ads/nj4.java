// Stand-in for a Google Mobile Ads internal (not served): a configuration.
package com.google.android.gms.internal.ads;

public class nj4 {
}
