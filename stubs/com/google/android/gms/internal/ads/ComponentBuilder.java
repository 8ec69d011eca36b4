// Stand-in for a Google Mobile Ads internal (not served): builds the component that loads an ad.
package com.google.android.gms.internal.ads;

public class ComponentBuilder {
    public RequestComponent requestComponent;
    public NavigationModule navigationModule;
    public FragmentModule fragmentModule;
    public OptionsModule optionsModule;

    public Component build() {
        return new Component();
    }

    public static class Component {
        public Loader getLoader() {
            return new Loader();
        }
    }

    public static class Loader {
        public PendingResult<AdResult> load() {
            return new PendingResult<>();
        }
    }
}
