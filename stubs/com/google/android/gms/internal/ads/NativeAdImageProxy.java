// Stand-in for a Google Mobile Ads internal (not served): the client side of a native ad image.
package com.google.android.gms.internal.ads;

public class NativeAdImageProxy implements AdImageInterface {
    public final android.os.IBinder remote;

    public NativeAdImageProxy(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public android.net.Uri getUri() {
        return null;
    }

    @Override
    public double getScale() {
        return 1;
    }

    @Override
    public com.google.android.gms.dynamic.IObjectWrapper getDrawableWrapper() {
        return null;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
