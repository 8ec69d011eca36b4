/*
 * The stub is both the binder and its interface, so asBinder returns the stub itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** The binder side of ServiceCallbacks. */
public abstract class BaseStub extends Binder implements ServiceCallbacks {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
