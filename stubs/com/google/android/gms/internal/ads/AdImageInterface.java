// Stand-in for a Google Mobile Ads internal (not served): an image of a native ad.
package com.google.android.gms.internal.ads;

public interface AdImageInterface extends android.os.IInterface {
    android.net.Uri getUri();

    double getScale();

    com.google.android.gms.dynamic.IObjectWrapper getDrawableWrapper();

    int getWidth();

    int getHeight();
}
