// Stand-in for a Google Mobile Ads internal (not served): fetches ads from a source on a scheduler.
package com.google.android.gms.internal.ads;

public class AdFetcher {
    public Source source;
    public Object scheduler;
    public TaskExecutor callbackExecutor;

    public interface Source {
        AsyncResult fetch(FetchRequest request, FetchConfig config);
    }
}
