/*
 * A Binder interface with one call: a request Bundle goes in and a Bundle of referrer details
 * comes out.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** The store service that tells how the app was installed. */
public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle);
}
