/*
 * Client-side Binder proxy that forwards a getService request to the remote Play services broker.
 * It marshals the request into a parcel by hand and sends it as transaction 46.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The callbacks object is written as a strong binder so the remote side can call
                // back into this process; the cast requires it to be a BaseStub.
                data.writeStrongBinder((BaseStub) callbacks);
                // A 1 before the flattened request marks it as present, the usual parcel
                // convention for a nullable parcelable argument.
                data.writeInt(1);
                request.writeToParcel(data, 0);
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels go back to the pool even if the transaction throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
