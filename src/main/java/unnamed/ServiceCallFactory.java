/*
 * Adapter handler that loads an ad through a mediation adapter and builds the component that
 * tracks the resulting call. sendRequest chooses between two adapter load methods by client
 * version and wraps any failure in AdapterException. createCall builds a component from the load
 * state, the response and the adapter ID, then registers adapter cleanup on the component's
 * lifecycle. It then passes the component's listener to the wrapper's listener and returns the
 * component's result.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceCallFactory implements AdapterHandler {
    public final Context context;
    public final ClientConfig config;
    public final Executor executor;
    public final AdComponentFactory serviceHelper;

    public ServiceCallFactory(Context context, ClientConfig config, AdComponentFactory serviceHelper, Executor executor) {
        this.context = context;
        this.config = config;
        this.serviceHelper = serviceHelper;
        this.executor = executor;
    }

    @Override
    public final void sendRequest(AdLoadState state, AdResponse response, AdapterWrapper wrapper) throws AdapterException {
        // Clients at version 4100000 or later get the overload that also carries the adapter data
        // as JSON; older clients get the call without it.
        if (this.config.version >= 4100000) {
            MediationAdapter adapter = (MediationAdapter) wrapper.adapter;
            RequestParcel requestParcel = state.config.options.requestParcel;
            // The server config goes to the adapter as its string form.
            String url = response.serverConfig.toString();
            String adapterJson = JsonHelper.serialize(response.adapterData);
            AdapterListener listener = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.loadAdWithExtras(new WrappedObject<>(this.context), requestParcel, url, adapterJson, listener);
            } catch (Throwable e) {
                // Any throwable, including runtime errors, is turned into AdapterException, so
                // callers deal with a single checked type.
                throw new AdapterException(e);
            }
        } else {
            MediationAdapter adapter = (MediationAdapter) wrapper.adapter;
            RequestParcel requestParcel = state.config.options.requestParcel;
            String url = response.serverConfig.toString();
            AdapterListener listener = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapter);
            try {
                // Same call as above, minus the serialized adapter data.
                adapter.delegate.loadAd(new WrappedObject<>(this.context), requestParcel, url, listener);
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        }
    }

    @Override
    public final Object createCall(AdLoadState state, AdResponse response, AdapterWrapper wrapper) {
        AdComponent component = this.serviceHelper.create(new AdLoadParams(state, response, wrapper.adapterId), new AdListenerModule(new AdapterEventForwarder(wrapper)));
        // The adapter cleanup is registered to run on the injected executor rather than on the
        // caller's thread.
        component.lifecycle().register(new AdapterCleanup((MediationAdapter) wrapper.adapter), this.executor);
        ((DelegatingCallback) wrapper.listener).g7(component.listener());
        // The wrapper's listener must be a DelegatingCallback here; otherwise the cast on the line
        // above throws ClassCastException.
        return component.result();
    }
}
