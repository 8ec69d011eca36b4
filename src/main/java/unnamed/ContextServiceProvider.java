package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements Factory {

    public final InjectProvider<Context> contextProvider;

    public ContextServiceProvider(InjectProvider<Config> configProvider, InjectProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new ContextServiceImpl on every call, using the config from ServiceLocator2.
     */
    @Override
    public final Object get() {
        return new ContextServiceImpl(ServiceLocator2.provideConfig(), contextProvider.get());
    }
}
