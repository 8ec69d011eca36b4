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
        if (this.config.version >= 4100000) {
            MediationAdapter adapter = (MediationAdapter) wrapper.adapter;
            Context context2 = this.context;
            RequestParcel requestParcel = state.config.options.requestParcel;
            String url = response.serverConfig.toString();
            String adapterJson = JsonHelper.serialize(response.adapterData);
            AdapterListener listener = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.loadAdWithExtras(new WrappedObject<>(context2), requestParcel, url, adapterJson, listener);
            } catch (Throwable th) {
                throw new AdapterException(th);
            }
        } else {
            MediationAdapter adapter2 = (MediationAdapter) wrapper.adapter;
            Context context3 = this.context;
            RequestParcel requestParcel2 = state.config.options.requestParcel;
            String url2 = response.serverConfig.toString();
            AdapterListener listener2 = (AdapterListener) wrapper.listener;
            Objects.requireNonNull(adapter2);
            try {
                adapter2.delegate.loadAd(new WrappedObject<>(context3), requestParcel2, url2, listener2);
            } catch (Throwable th2) {
                throw new AdapterException(th2);
            }
        }
    }

    @Override
    public final Object createCall(AdLoadState state, AdResponse response, AdapterWrapper wrapper) {
        AdComponent component = this.serviceHelper.create(new AdLoadParams(state, response, wrapper.adapterId), new AdListenerModule(new AdapterEventForwarder(wrapper)));
        component.lifecycle().register(new AdapterCleanup((MediationAdapter) wrapper.adapter), this.executor);
        ((DelegatingCallback) wrapper.listener).g7(component.listener());
        return component.result();
    }
}
