/*
 * Deprecated qf0 implementation that only carries a mutable, string-keyed map of extras, empty
 * when created.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import java.util.HashMap;

@Deprecated
public final class LegacyParamMap implements qf0 {
    public final HashMap<String, Object> extras = new HashMap<>();
}
