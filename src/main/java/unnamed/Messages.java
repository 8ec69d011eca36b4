/*
 * Two stateless helpers for building messages and sizes.
 */
package unnamed;

/** The string and size helpers that ProtobufArrayList calls. */
public final class Messages {
    /**
     * capacity only presizes the builder, which grows past it when needed; for example, ("Index:
     * ", 5, ", Size: ", 3) gives "Index: 5, Size: 3".
     */
    public static String format(int capacity, String first, int a, String second, int b) {
        return new StringBuilder(capacity).append(first).append(a).append(second).append(b).toString();
    }

    public static int scaledSize(int size, int multiplier, int divisor, int extra) {
        // Multiplies first and then divides with truncation; for example, (10, 3, 2, 1) gives 30 /
        // 2 + 1 = 16. A large size times multiplier overflows int.
        return size * multiplier / divisor + extra;
    }
}
