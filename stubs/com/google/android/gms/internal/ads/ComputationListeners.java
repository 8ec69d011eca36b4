// Stand-in for a Google Mobile Ads internal (not served): the computation listeners of an ad view.
package com.google.android.gms.internal.ads;

public class ComputationListeners {
}
