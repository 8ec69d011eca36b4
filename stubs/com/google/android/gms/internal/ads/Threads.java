// Stand-in for a Google Mobile Ads internal (not served): the executors of the ads SDK.
package com.google.android.gms.internal.ads;

public final class Threads {
    public static final java.util.concurrent.Executor MAIN = Runnable::run;
}
