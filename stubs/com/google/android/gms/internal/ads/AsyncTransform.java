// Stand-in for a Google Mobile Ads internal (not served): turns a value into an AsyncResult.
package com.google.android.gms.internal.ads;

public interface AsyncTransform {
    AsyncResult apply(Object value) throws Exception;
}
