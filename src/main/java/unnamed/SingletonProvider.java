/*
 * Provider whose get returns one Payload, built on first use by DoubleCheck around a
 * PayloadFactory delegate and then reused.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    public static SingletonProvider instance = new SingletonProvider();
    public final Provider<Payload> provider = DoubleCheck.provider(new ProviderDelegate<Payload>(new PayloadFactory()));

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
