/*
 * Exposes a module's Context as a Provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements Provider<Context> {
    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context context = this.module.context;
        // The module field is read afresh on every get, and if it is null the call throws
        // NullPointerException with this message instead of returning null.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
