/*
 * View factory that builds an ad component for each request and starts its load. Each createView
 * call writes the target and extras into a shared AdConfig builder and builds the config. It then
 * fills a new component builder from the conductor controller with that config, the lifecycle
 * callbacks, the computation listeners and the interaction info. It also adds two new modules
 * wrapping the statement info and the container view group, and it returns the ad loader's future.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Objects;

public final class ViewFactory extends BaseViewFactory<ViewProvider> {
    public final AdConfig.Builder builder;
    public final LifecycleCallbacks callbackLifecycle;
    public final ComputationListeners computationListenerList;
    public final ConductorController conductorController;
    public final ViewGroup conductorContainer;
    public final InteractionInfo interactionInfo;
    public final StatementInfo statementInfo;

    public ViewFactory(ConductorController controller, AdConfig.Builder builder, ComputationListeners listeners, LifecycleCallbacks callbacks, InteractionInfo interactionInfo, StatementInfo statementInfo, ViewGroup viewGroup) {
        this.conductorController = controller;
        this.builder = builder;
        this.computationListenerList = listeners;
        this.callbackLifecycle = callbacks;
        this.interactionInfo = interactionInfo;
        this.statementInfo = statementInfo;
        this.conductorContainer = viewGroup;
    }

    @Override
    public final FutureResult<ViewProvider> createView(RequestTarget target, Bundle bundle) {
        ViewComponentBuilder componentBuilder = this.conductorController.newBuilder();
        AdConfig.Builder configBuilder = this.builder;
        // The AdConfig builder is a field reused across calls, so the target and extras set here
        // replace those of the previous request.
        configBuilder.target = target;
        configBuilder.extras = bundle;
        AdConfig config = configBuilder.build();
        // Each requireNonNull throws NullPointerException on a null dependency before that
        // dependency is placed into the component builder.
        Objects.requireNonNull(componentBuilder);
        componentBuilder.config = config;
        LifecycleCallbacks callbacks = this.callbackLifecycle;
        Objects.requireNonNull(callbacks);
        componentBuilder.lifecycle = callbacks;
        ComputationListeners listeners = this.computationListenerList;
        Objects.requireNonNull(listeners);
        componentBuilder.listeners = listeners;
        InteractionInfo info = this.interactionInfo;
        Objects.requireNonNull(info);
        componentBuilder.interaction = info;
        // The statement info and the container are wrapped in new modules on every call, while the
        // other dependencies are passed as they are.
        componentBuilder.statementModule = new StatementModule(this.statementInfo);
        componentBuilder.containerModule = new ContainerModule(this.conductorContainer);
        // Building the component and starting the load happen together here, so the returned
        // future reflects this request's config.
        return componentBuilder.build().adLoader().load();
    }
}
