package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = q0.J1(parcel);
        boolean flag2 = false;
        boolean flag5 = false;
        boolean flag9 = false;
        boolean flag10 = false;
        String text = null;
        float value = 0.0f;
        int number = 0;
        boolean flag3 = false;
        boolean flag8 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 2:
                    flag2 = q0.d1(parcel, header);
                    break;
                case 3:
                    flag3 = q0.d1(parcel, header);
                    break;
                case 4:
                    text = q0.N(parcel, header);
                    break;
                case 5:
                    flag5 = q0.d1(parcel, header);
                    break;
                case 6:
                    value = q0.g1(parcel, header);
                    break;
                case 7:
                    number = q0.j1(parcel, header);
                    break;
                case 8:
                    flag8 = q0.d1(parcel, header);
                    break;
                case 9:
                    flag9 = q0.d1(parcel, header);
                    break;
                case 10:
                    flag10 = q0.d1(parcel, header);
                    break;
                default:
                    q0.D1(parcel, header);
                    break;
            }
        }
        q0.Y(parcel, end);
        return new dq0(flag2, flag3, text, flag5, value, number, flag8, flag9, flag10);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new dq0[size];
    }
}
