// Stand-in for a Google Mobile Ads internal (not served): the fragment module of an ad component.
package com.google.android.gms.internal.ads;

public class FragmentModule {
}
