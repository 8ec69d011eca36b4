/*
 * Runs one view request through a processor pipeline synchronously. It starts the pipeline with a
 * Session built from the request data and config, and publishes a handle on the running task into
 * the caller's holder. It then blocks the caller until the task's result is ready.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.Session;

import android.content.Context;
import android.view.View;

public final class PipelineViewProcessor implements ViewProcessor {

	public final ProcessorPipeline pipeline;

	public PipelineViewProcessor(Context context, ProcessorPipeline pipeline) {
		this.pipeline = pipeline;

	}

	@Override
	public final Object process(
			RequestData requestData,
			RequestConfig requestConfig,
			View view,
			ProcessorHolder processorHolder) {
		ProcessorListener listener = new ProcessorListener(Schedulers.DEFAULT);
		ProcessorTask processorTask = pipeline.run(new Session(requestData, requestConfig, null), listener);
		// Wraps the task, so the holder exposes it through a ProcessorRef rather than the task
		// itself.
		ProcessorRef processorRef = new ProcessorRef(processorTask);
		// The ref is published under the holder's lock before blocking, so other threads can reach
		// the running task while this call waits.
		synchronized (processorHolder) {
			processorHolder.processor = processorRef;
		}
		// Blocks the calling thread until the task finishes.
		return processorTask.await();
	}
}
