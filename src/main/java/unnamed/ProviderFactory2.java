package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;

import java.util.Objects;

public final class ProviderFactory2 implements Factory {
    public final ProviderModule module;

    public ProviderFactory2(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull((ExtendedRequestBase) this.module.base);
        return new ProviderResult();
    }
}
