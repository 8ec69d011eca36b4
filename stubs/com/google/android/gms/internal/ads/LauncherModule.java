// Stand-in for a Google Mobile Ads internal (not served): the module of the overlay launcher.
package com.google.android.gms.internal.ads;

public class LauncherModule {
}
