// Stand-in for a Google Mobile Ads internal (not served): how a user may interact with an ad view.
package com.google.android.gms.internal.ads;

public class InteractionInfo {
}
