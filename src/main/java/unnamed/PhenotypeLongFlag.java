/*
 * Keeps a Long value as it is, otherwise parses its string form, and gives null when that is not a
 * number.
 */
package unnamed;

/** A flag whose value is a long. */
public final class PhenotypeLongFlag extends BaseFlag<Long> {
    public PhenotypeLongFlag(FlagStore flagStore, String name, Long defaultValue) {
        super(flagStore, name, defaultValue, true, null);
    }

    @Override
    public Object convertValue(Object value) {
        if (value instanceof Long) {
            return value;
        }
        try {
            // For example, "42" gives 42L, an Integer 7 goes through "7" to 7L, and null becomes
            // "null", which fails to parse and returns null.
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
