/*
 * A Dagger Factory whose get casts the module's base to ExtendedRequestBase and requires it to be
 * non-null, then returns a new ProviderResult on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;

import java.util.Objects;

public final class ProviderResultFactory implements Factory {
    public final ProviderModule module;

    public ProviderResultFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull((ExtendedRequestBase) this.module.base);
        return new ProviderResult();
    }
}
