package unnamed;

import java.util.Objects;

public final class AppOpenTypeProvider implements Factory {
    @Override
    public final Object get() {
        AdTypes.Type type = AdTypes.Type.APP_OPEN;
        Objects.requireNonNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
