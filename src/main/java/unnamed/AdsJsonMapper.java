/*
 * Records the request in the provider's shared history, then turns a successful JSON reply into
 * its json.ads array as an already-completed async result.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsJsonMapper implements AsyncTransform {
    public final AdRequestProvider provider;
    public final RequestInfo request;

    public AdsJsonMapper(AdRequestProvider provider, RequestInfo request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final AsyncResult apply(Object obj) throws JSONException, ProcessingException {
        JSONObject json = (JSONObject) obj;
        RequestHistory history = provider.history;
        AsyncResult pending = FutureUtils.immediate(request);
        // Adds at the front under the history's lock, before the success check, so failed replies
        // are still recorded and the newest request comes first.
        synchronized (history) {
            history.entries.addFirst(pending);
        }
        // optBoolean gives false when "success" is missing, so such replies fail too.
        if (!json.optBoolean("success")) {
            throw new ProcessingException("process json failed");
        }
        return FutureUtils.immediate(json.getJSONObject("json").getJSONArray("ads"));
    }
}
