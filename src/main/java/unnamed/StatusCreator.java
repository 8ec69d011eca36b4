/*
 * Rebuilds a Status from a parcel written in the SafeParcel format. The object header is validated
 * first to find where the object ends. Tagged fields are then read up to that position, keeping
 * the code, message and PendingIntent and skipping unknown ids. The parcel must be exactly at that
 * end before the Status is constructed.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Status[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: code 0, a null message and a null
        // intent.
        int versionCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id; the full header is passed on so
            // the reader can tell the field's size.
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 1000) {
                            // Skipping uses the size in the header, so unknown fields do not shift
                            // where later fields are read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // Field 1000 is read so the parcel moves past it, but the version code
                            // does not go into the Status.
                            versionCode = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = SafeParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent);
    }
}
