// Stand-in for a Google Mobile Ads internal (not served): the binder side of an ads interface.
package com.google.android.gms.internal.ads;

public abstract class BinderBase extends android.os.Binder implements android.os.IInterface {
    public BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags);

    @Override
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        return dispatchTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }
}
