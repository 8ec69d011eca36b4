// Stand-in for a Google Mobile Ads internal (not served): what a provider factory provides.
package com.google.android.gms.internal.ads;

public class ProviderResult {
}
