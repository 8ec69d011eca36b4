// Stand-in for a Google Mobile Ads internal (not served): the navigation module of an ad component.
package com.google.android.gms.internal.ads;

public class NavigationModule {
}
