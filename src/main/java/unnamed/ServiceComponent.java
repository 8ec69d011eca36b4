/*
 * Exposes the authentication, storage, scheduling, network, preference, logging and analytics
 * services that implementations must supply.
 */
package unnamed;

/**
 * Service component.
 */
public abstract class ServiceComponent {

	public abstract Authenticator getAuthenticator();

	public abstract Storage getStorage();

	public abstract Scheduler getScheduler();

	public abstract NetworkClient getNetworkClient();

	public abstract Preferences getPreferences();

	public abstract Logger getLogger();

	public abstract Analytics getAnalytics();

}
