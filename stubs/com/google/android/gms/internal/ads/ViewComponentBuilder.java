// Stand-in for a Google Mobile Ads internal (not served): builds the component that loads an ad view.
package com.google.android.gms.internal.ads;

public class ViewComponentBuilder {
    public AdConfig config;
    public LifecycleCallbacks lifecycle;
    public ComputationListeners listeners;
    public InteractionInfo interaction;
    public StatementModule statementModule;
    public ContainerModule containerModule;

    public Component build() {
        return new Component();
    }

    public static class Component {
        public Loader adLoader() {
            return new Loader();
        }
    }

    public static class Loader {
        public <T> FutureResult<T> load() {
            return new FutureResult<>();
        }
    }
}
