package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements lo5<Context> {
    public final bs5 contextHolder;

    public ContextProvider(bs5 contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Context a() {
        Context context = this.contextHolder.a;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
