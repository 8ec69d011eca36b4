/*
 * Immutable pairing of an OkHttp Request with a Response, both fixed at construction; neither is
 * checked for null.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public final class ProviderPair {
    public final Request first;
    public final Response second;

    public ProviderPair(Request first, Response second) {
        this.first = first;
        this.second = second;
    }
}
