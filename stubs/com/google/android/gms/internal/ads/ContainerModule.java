// Stand-in for a Google Mobile Ads internal (not served): the container module of an ad view component.
package com.google.android.gms.internal.ads;

public class ContainerModule {
    public final android.view.ViewGroup container;

    public ContainerModule(android.view.ViewGroup container) {
        this.container = container;
    }
}
