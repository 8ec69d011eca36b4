// Stand-in for a Google Mobile Ads internal (not served): the context of an ad view provider.
package com.google.android.gms.internal.ads;

public class ProviderContext {
}
