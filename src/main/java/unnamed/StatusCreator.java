package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Status[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = DpUtils.validateObjectHeader(parcel);
        int versionCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            DpUtils.skipUnknownField(parcel, readInt);
                        } else {
                            versionCode = DpUtils.readInt(parcel, readInt);
                        }
                    } else {
                        pendingIntent = DpUtils.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = DpUtils.createString(parcel, readInt);
                }
            } else {
                statusCode = DpUtils.readInt(parcel, readInt);
            }
        }
        DpUtils.ensureAtEnd(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }
}
