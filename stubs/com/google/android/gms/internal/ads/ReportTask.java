// Stand-in for a Google Mobile Ads internal (not served): reports how an ad load went.
package com.google.android.gms.internal.ads;

public class ReportTask implements Runnable {
    public final String tag;
    public final long timestamp;

    public ReportTask(ReporterSettings settings, long timestamp, String tag, RequestConfig config, RequestInfo info) {
        this.timestamp = timestamp;
        this.tag = tag;
    }

    @Override
    public void run() {
    }
}
