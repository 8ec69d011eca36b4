/*
 * A task continuation that passes a Bundle on unchanged unless it holds the "google.messenger"
 * key, in which case it yields null.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.os.Bundle;

public final class BundleTaskConverter implements SuccessContinuation {
    @Override
    public final Task then(Object result) {
        Bundle bundle = (Bundle) result;
        // A null bundle also passes through as a null result.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? Tasks.forResult(bundle) : Tasks.forResult(null);
    }

    public static final SuccessContinuation INSTANCE = new BundleTaskConverter();
}
