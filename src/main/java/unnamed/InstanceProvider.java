/*
 * Dagger factory that, on each get, fetches a config from the injected provider and returns a new
 * ConfiguredInstance built from it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstanceProvider implements Factory {
	public final Provider<InstanceConfig> provider;

	public InstanceProvider(Provider<InstanceConfig> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		InstanceConfig config = this.provider.get();
		return new ConfiguredInstance(config);
	}
}
