// Stand-in for a Google Mobile Ads internal (not served): the listener of a mediation adapter.
package com.google.android.gms.internal.ads;

public interface AdapterListener {
}
