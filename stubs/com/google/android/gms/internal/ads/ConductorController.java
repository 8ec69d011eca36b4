// Stand-in for a Google Mobile Ads internal (not served): controls the ad view conductor.
package com.google.android.gms.internal.ads;

public class ConductorController {
    public ViewComponentBuilder newBuilder() {
        return new ViewComponentBuilder();
    }
}
