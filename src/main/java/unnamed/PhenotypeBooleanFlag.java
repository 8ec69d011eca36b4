/*
 * A boolean flag that keeps Boolean values as they are and converts strings that match the shared
 * true or false patterns. Anything else is logged and becomes null.
 */
package unnamed;

import android.util.Log;

public final class PhenotypeBooleanFlag extends BaseFlag {
    public PhenotypeBooleanFlag(FlagStore flagStore, String name, Boolean defaultValue) {
        super(flagStore, name, defaultValue, true, null);
    }

    @Override
    public final Object convertValue(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof String) {
            if (FlagPatterns.TRUE_PATTERN.matcher((String) value).matches()) {
                return Boolean.TRUE;
            }
            if (FlagPatterns.FALSE_PATTERN.matcher((String) value).matches()) {
                return Boolean.FALSE;
            }
        }
        // A null, a number or a non-matching string such as "maybe" ends here and returns null
        // rather than throwing.
        String name = getFlagName();
        String valueOf = String.valueOf(value);
        // The 28 extra characters are the 26 of "Invalid boolean value for " plus the 2 of ": ".
        StringBuilder sb = new StringBuilder(valueOf.length() + name.length() + 28);
        sb.append("Invalid boolean value for ");
        sb.append(name);
        sb.append(": ");
        sb.append(valueOf);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
