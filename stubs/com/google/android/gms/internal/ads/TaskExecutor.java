// Stand-in for a Google Mobile Ads internal (not served): runs ad callbacks.
package com.google.android.gms.internal.ads;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
