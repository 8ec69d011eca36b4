/*
 * Reads a dq0 from a SafeParcel-encoded Parcel. After validating the object header, it loops over
 * field headers up to the end offset. It stores field ids 2 to 10 into locals, skips any other id,
 * checks that reading stopped exactly at the end, and builds dq0 with the values in id order.
 * Fields absent from the parcel keep their defaults of false, null or 0.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.*;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // This is the absolute parcel offset where this object's payload ends, and the loop reads
        // no further.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag2 = false;
        boolean flag5 = false;
        boolean flag9 = false;
        boolean flag10 = false;
        String text = null;
        float value = 0.0f;
        int number = 0;
        boolean flag3 = false;
        boolean flag8 = false;
        // A field id seen twice overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 2:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    value = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the end, which rejects a payload whose fields
        // overran the declared size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new dq0(flag2, flag3, text, flag5, value, number, flag8, flag9, flag10);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed dq0 array, so the elements can be treated as dq0.
        return new dq0[size];
    }
}
