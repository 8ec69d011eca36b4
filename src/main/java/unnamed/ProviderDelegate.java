/*
 * Adapts a PayloadFactory to javax.inject.Provider. Each get calls create again and casts the
 * result to T without a check.
 */
package unnamed;

/** Provides what its PayloadFactory makes. */
public final class ProviderDelegate<T> implements javax.inject.Provider<T> {
    public final PayloadFactory factory;

    public ProviderDelegate(PayloadFactory factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        return (T) factory.create();
    }
}
