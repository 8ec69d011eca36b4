/*
 * A Runnable that starts a fetch from the loader's source and bounds it by the config's timeout on
 * the loader's scheduler. It then delivers the outcome to a FetchCallback on the loader's callback
 * executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.concurrent.TimeUnit;

public final class TimedFetchTask implements Runnable {
    public final AdFetcher loader;
    public final FetchRequest request;
    public final FetchConfig config;

    public TimedFetchTask(AdFetcher loader, FetchRequest request, FetchConfig config) {
        this.loader = loader;
        this.request = request;
        this.config = config;
    }

    @Override
    public final void run() {
        // timeoutSeconds is read in seconds, so a value of 5 sets a five-second limit.
        AsyncResult future = FutureUtils.withTimeout(loader.source.fetch(request, config), config.timeoutSeconds, TimeUnit.SECONDS, loader.scheduler);
        FetchCallback callback = new FetchCallback(loader);
        TaskExecutor executor = loader.callbackExecutor;
        future.addListener(new CallbackListener<>(future, callback), executor);
    }
}
