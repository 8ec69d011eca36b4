// Stand-in for a Google Mobile Ads internal (not served): what an ad fetch asks for.
package com.google.android.gms.internal.ads;

public class FetchRequest {
}
