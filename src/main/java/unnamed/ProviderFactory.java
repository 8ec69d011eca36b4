/*
 * Base for factories that build an array of providers for a request.
 */
package unnamed;

public abstract class ProviderFactory extends ProviderBase {
	public abstract Provider[] createProviders(ProviderRequests.Request<?> request);
}
