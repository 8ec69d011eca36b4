/*
 * Carries one package name and writes only that string to a parcel; the flags do not change what
 * is written.
 */
package unnamed;

import android.os.Parcel;

/** What a client asks the broker for. */
public class ServiceRequest {
    public final String packageName;

    public ServiceRequest(String packageName) {
        this.packageName = packageName;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
    }
}
