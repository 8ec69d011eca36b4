/*
 * Accepts only String values; anything else, including a Long or null, converts to null.
 */
package unnamed;

/** A flag whose value is a string. */
public final class PhenotypeStringFlag extends BaseFlag<String> {
    public PhenotypeStringFlag(FlagStore flagStore, String name, String defaultValue) {
        super(flagStore, name, defaultValue, true, null);
    }

    @Override
    public Object convertValue(Object value) {
        return value instanceof String ? value : null;
    }
}
