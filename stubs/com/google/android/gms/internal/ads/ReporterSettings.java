// Stand-in for a Google Mobile Ads internal (not served): the settings of the error reporter.
package com.google.android.gms.internal.ads;

public class ReporterSettings {
    public final Clock clock = new Clock();

    public static class Clock {
        public long currentTime() {
            return System.currentTimeMillis();
        }
    }
}
