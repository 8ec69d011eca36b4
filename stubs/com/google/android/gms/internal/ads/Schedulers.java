// Stand-in for a Google Mobile Ads internal (not served): the schedulers of ad view processing.
package com.google.android.gms.internal.ads;

public final class Schedulers {
    public static final java.util.concurrent.Executor DEFAULT = Runnable::run;
}
