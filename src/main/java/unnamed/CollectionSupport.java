/*
 * Static helpers for the immutable sets. They provide argument and null checks that throw with the
 * given message or index, a bit mixer for table slots, and the set hash.
 */
package unnamed;

import java.util.Set;

/** The checks and hashing that the immutable sets use. */
public final class CollectionSupport {
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /** Spreads the bits of a hash code so that a power-of-two table uses all of them. */
    public static int smear(int hashCode) {
        return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15);
    }

    /** The hash code of a set: the sum of its elements' hash codes. */
    public static int hashCodeImpl(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            // Null counts as 0 and the int sum wraps on overflow, so the result does not depend on
            // iteration order. For example, {1, 2} of Integers gives 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
