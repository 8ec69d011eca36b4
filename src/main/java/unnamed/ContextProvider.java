package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements Provider<Context> {
    public final ContextModule contextHolder;

    public ContextProvider(ContextModule contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Context get() {
        Context context = this.contextHolder.a;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
