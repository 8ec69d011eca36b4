package unnamed;

import android.util.Log;

public final class PhenotypeBooleanFlag extends BaseFlag {
    public PhenotypeBooleanFlag(FlagStore flagStore, String str, Boolean bool) {
        super(flagStore, str, bool, true, null);
    }

    /**
     * A Boolean passes through, and a string must match the true or false pattern. Anything else,
     * including null, is logged and gives null.
     */
    @Override
    public final Object convertValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            if (FlagPatterns.TRUE_PATTERN.matcher((String) obj).matches()) {
                return Boolean.TRUE;
            }
            if (FlagPatterns.FALSE_PATTERN.matcher((String) obj).matches()) {
                return Boolean.FALSE;
            }
        }
        String c = getFlagName();
        String valueOf = String.valueOf(obj);
        // The extra 28 is the two fixed pieces: 26 characters of "Invalid boolean value for " and
        // 2 of ": ".
        StringBuilder sb = new StringBuilder(valueOf.length() + c.length() + 28);
        sb.append("Invalid boolean value for ");
        sb.append(c);
        sb.append(": ");
        sb.append(valueOf);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
