/*
 * Has no members apart from the empty generic Request type nested inside it.
 */
package unnamed;

/** The requests a ProviderFactory answers. */
public final class ProviderRequests {
    public static class Request<T> {
    }
}
