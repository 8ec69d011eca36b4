/*
 * Error handler that, given a throwable, starts a fresh ad load with the same request data and
 * config, limited by the config's timeout in milliseconds on the context's executor. If the config
 * has a tag, a report task is attached as a listener that runs on the main thread when the load
 * finishes; the task is given the settings, the current clock time, the tag, the config and the
 * request info. In both cases the timed future is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

import java.util.concurrent.TimeUnit;

public final class ErrorReporter implements ErrorHandler {
	public final ReporterContext appContext;

	public final RequestData requestData;

	public final RequestConfig requestConfig;

	public final AdLoader fetcher;

	public ErrorReporter(ReporterContext appContext, RequestData requestData, RequestConfig requestConfig, AdLoader fetcher) {
		this.appContext = appContext;
		this.requestData = requestData;
		this.requestConfig = requestConfig;
		this.fetcher = fetcher;
	}

	@Override
	public final ListenableFuture handleError(Object input) {
		ReporterContext context = this.appContext;
		RequestData data = this.requestData;
		RequestConfig config = this.requestConfig;
		AdLoader fetcher = this.fetcher;
		Throwable throwable = (Throwable) input;

		ReporterSettings settings = context.settings;
		RequestInfo requestInfo = data.content.info;
		ListenableFuture adEntryFuture = Futures.withTimeout(fetcher.loadAd(data, config), config.timeout, TimeUnit.MILLISECONDS, context.executor);
		long timestamp = context.settings.clock.currentTime();
		String tag = config.tag;
		// Without a tag, no report is scheduled.
		if (tag == null) {
			return adEntryFuture;
		}
		ReportTask reportTask = new ReportTask(settings, timestamp, tag, config, requestInfo);
		Executor mainThread = Threads.MAIN;
		adEntryFuture.addListener(new CallbackWrapper(adEntryFuture, reportTask), mainThread);

		return adEntryFuture;
	}

}
