/*
 * Encodes an optional Parcelable as an int marker, 0 or 1, followed by its body when the marker is
 * 1; the reader mirrors this.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads optional parcelables. */
public final class ParcelHelper {
    /** Writes a flag, then the parcelable when there is one. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Must be read at the position where the value was written. A 0 marker returns null
        // without calling the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
