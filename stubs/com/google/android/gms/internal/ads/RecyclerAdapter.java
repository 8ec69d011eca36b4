// Stand-in for a Google Mobile Ads internal (not served): the adapter of an ad view list.
package com.google.android.gms.internal.ads;

public class RecyclerAdapter {
}
