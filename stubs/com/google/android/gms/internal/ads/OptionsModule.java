// Stand-in for a Google Mobile Ads internal (not served): the options module of an ad component.
package com.google.android.gms.internal.ads;

public class OptionsModule {
    public final Object options;

    public OptionsModule(Object options) {
        this.options = options;
    }
}
