package unnamed;

import android.os.Bundle;

public final class BundleTaskConverter implements ResultContinuation {
    @Override
    public final PendingTask then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = MessengerRpc.requestCount;
        // A null bundle passes through, and a bundle with "google.messenger" yields a null result.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? TaskResults.forResult(bundle) : TaskResults.forResult(null);
    }

    public static final ResultContinuation INSTANCE = new BundleTaskConverter();
}
