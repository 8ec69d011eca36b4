// Stand-in for a Google Mobile Ads internal (not served): handles the error of an ad load.
package com.google.android.gms.internal.ads;

public interface ErrorHandler {
    com.google.common.util.concurrent.ListenableFuture handleError(Object error);
}
