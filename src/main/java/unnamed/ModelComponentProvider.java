/*
 * Builds an ad-loading component for each request. build fills the shared request builder with the
 * request and extras and makes a new component builder from the root component. It attaches the
 * request component, the stored navigation and fragment modules and a new OptionsModule, then
 * returns the pending result from the built component's loader.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.os.Bundle;

import java.util.Objects;

public final class ModelComponentProvider extends ComponentLoader<AdResult> {
    public final RootComponent rootComponent;
    public final FragmentModule fragmentModule;
    public final RequestComponent.Builder requestBuilder;
    public final NavigationModule navigationModule;

    public ModelComponentProvider(RootComponent rootComponent, FragmentModule module, RequestComponent.Builder builder, NavigationModule navigationModule) {
        this.rootComponent = rootComponent;
        this.fragmentModule = module;
        this.requestBuilder = builder;
        this.navigationModule = navigationModule;
    }

    @Override
    public final PendingResult<AdResult> build(AdRequestInfo requestInfo, Bundle bundle) {
        // A new component builder is made per call. requestBuilder is a single shared instance
        // whose request and extras are overwritten on each call before build().
        ComponentBuilder componentBuilder = this.rootComponent.newBuilder();
        RequestComponent.Builder builder = this.requestBuilder;
        builder.request = requestInfo;
        builder.extras = bundle;
        // build() runs right after both fields are set, so the request component takes this call's
        // request and bundle.
        RequestComponent requestComponent = builder.build();
        Objects.requireNonNull(componentBuilder);
        componentBuilder.requestComponent = requestComponent;
        NavigationModule navigationModule = this.navigationModule;
        // The stored modules are checked on every call, so a null one fails here with
        // NullPointerException before the component is built.
        Objects.requireNonNull(navigationModule);
        componentBuilder.navigationModule = navigationModule;
        FragmentModule module = this.fragmentModule;
        Objects.requireNonNull(module);
        componentBuilder.fragmentModule = module;
        // Each call gets its own OptionsModule rather than a shared one.
        componentBuilder.optionsModule = new OptionsModule(null);
        return componentBuilder.build().getLoader().load();
    }
}
