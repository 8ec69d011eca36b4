package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContextServiceProvider implements Factory {

    public final Provider<Context> contextProvider;

    public ContextServiceProvider(Provider<Config> configProvider, Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new ContextServiceImpl on every call, using the config from ConfigProvider.
     */
    @Override
    public final Object get() {
        return new ContextServiceImpl(ConfigProvider.provideConfig(), contextProvider.get());
    }
}
