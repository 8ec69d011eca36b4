// Stand-in for a Google Mobile Ads internal (not served): the base of ad view controllers.
package com.google.android.gms.internal.ads;

public class ControllerBase {
}
