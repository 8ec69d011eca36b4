package unnamed;

import java.util.Objects;

public final class BannerProvider implements Factory {
	@Override
	public final Object get() {
		// Always returns BANNER. requireNonNull enforces the non-null @Provides contract.
		return (AdType.Kind) Objects.requireNonNull(AdType.Kind.BANNER, "Cannot return null from a " +
				"non-@Nullable @Provides method");
	}
}
