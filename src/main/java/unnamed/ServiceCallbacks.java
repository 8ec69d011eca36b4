package unnamed;

import android.os.IInterface;

/** Told when the broker hands out a service. */
public interface ServiceCallbacks extends IInterface {
}
