// Stand-in for a Google Mobile Ads internal (not served): where the error reporter runs.
package com.google.android.gms.internal.ads;

public class ReporterContext {
    public final ReporterSettings settings = new ReporterSettings();
    public java.util.concurrent.ScheduledExecutorService executor;
}
