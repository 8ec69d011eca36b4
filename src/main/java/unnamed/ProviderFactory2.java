package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;

import java.util.Objects;

public final class ProviderFactory2 implements Factory {
    public final ProviderModule factory;

    public ProviderFactory2(ProviderModule module) {
        this.factory = module;
    }

    @Override
    public final Object get() {
        ProviderModule module = this.factory;
        Objects.requireNonNull((ExtendedRequestBase) module.base);
        return new ProviderResult();
    }
}
