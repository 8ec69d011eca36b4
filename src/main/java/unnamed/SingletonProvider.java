package unnamed;

/**
 * Shared via instance. Each get() delegates to the provider wrapping PayloadFactory.
 */
public final class SingletonProvider implements Provider2 {

    public static SingletonProvider instance = new SingletonProvider();
    public final Provider2<Payload> provider = Providers.memoize(new ProviderDelegate<Payload>(new PayloadFactory()));

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
