/*
 * Binder-side image object that stores a drawable, URI, scale, width and height fixed at
 * construction and serves them to callers, including callers in other processes.
 * dispatchTransaction maps codes 1 to 5 onto the getters and writes each result into the reply
 * parcel. asInterface turns a received IBinder back into the interface, preferring a local object
 * over a NativeAdImageProxy.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.*;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAdImageStub extends BinderBase implements AdImageInterface {
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;
    public final Drawable drawable;

    public static AdImageInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // Returns the local object when the binder lives in this process under this
            // descriptor; otherwise calls go through a proxy that wraps the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            return localInterface instanceof AdImageInterface ? (AdImageInterface) localInterface : new NativeAdImageProxy(binder);
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public double getScale() {
        return this.scale;
    }

    @Override
    public IObjectWrapper getDrawableWrapper() {
        // A new wrapper around the same drawable is made on each call.
        return ObjectWrapper.wrap(this.drawable);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        // Descriptor registered with the base class; asInterface queries the same string, so the
        // two must stay equal.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");

        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                IObjectWrapper drawableWrapper = this.getDrawableWrapper();
                // Each case writes the no-exception header before the value, following the Parcel
                // reply convention.
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, drawableWrapper);
                break;
            }
            case 2: {
                Uri uri = this.getUri();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, uri);
                break;
            }
            case 3: {
                double scale = this.getScale();
                reply.writeNoException();
                reply.writeDouble(scale);
                break;
            }
            case 4: {
                int width = this.getWidth();
                reply.writeNoException();
                reply.writeInt(width);
                break;
            }
            case 5: {
                int height = this.getHeight();
                reply.writeNoException();
                reply.writeInt(height);
                break;
            }
            // Unknown codes return false, reporting the transaction as not handled here.
            default:
                return false;
        }

        return true;
    }
}
