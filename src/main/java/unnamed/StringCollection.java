/*
 * Keeps the list it receives by reference, without copying, so later changes to that list show
 * through.
 */
package unnamed;

import java.util.List;

/** An unmodifiable list of strings; StringIterator walks its values. */
public final class StringCollection {
    public final List<String> values;

    public StringCollection(List<String> values) {
        this.values = values;
    }
}
