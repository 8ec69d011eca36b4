// Stand-in for a Google Mobile Ads internal (not served): writes interfaces and parcelables into parcels.
package com.google.android.gms.internal.ads;

public final class ParcelUtils {
    public static void writeInterface(android.os.Parcel parcel, android.os.IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(android.os.Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 1);
        }
    }
}
