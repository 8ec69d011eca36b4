// Stand-in for a Google Mobile Ads internal (not served): a mediation adapter.
package com.google.android.gms.internal.ads;

public class MediationAdapter {
    public Delegate delegate;

    public interface Delegate {
        void loadAdWithExtras(WrappedObject<?> context, RequestParcel request, String url, String adapterJson, AdapterListener listener) throws Exception;

        void loadAd(WrappedObject<?> context, RequestParcel request, String url, AdapterListener listener) throws Exception;
    }
}
