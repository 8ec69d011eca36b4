// Stand-in for a Google Mobile Ads internal (not served): the root component of the ads SDK.
package com.google.android.gms.internal.ads;

public class RootComponent {
    public ComponentBuilder newBuilder() {
        return new ComponentBuilder();
    }
}
