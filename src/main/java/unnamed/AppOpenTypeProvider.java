/*
 * Dagger factory that always supplies the app-open ad format constant; the null check only
 * enforces the non-null @Provides contract.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;

import java.util.Objects;

public final class AppOpenTypeProvider implements Factory {
    @Override
    public final Object get() {
        AdFormat type = AdFormat.APP_OPEN;
        Objects.requireNonNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
