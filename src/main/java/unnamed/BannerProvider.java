/*
 * Dagger factory that supplies the banner ad format and throws NullPointerException if that
 * constant is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;
import dagger.internal.Factory;

import java.util.Objects;

public final class BannerProvider implements Factory {
	@Override
	public final Object get() {
		return Objects.requireNonNull(AdFormat.BANNER, "Cannot return null from a " +
				"non-@Nullable @Provides method");
	}
}
