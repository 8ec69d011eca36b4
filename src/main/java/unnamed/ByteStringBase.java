/*
 * Checks a half-open range. With start 2, end 5 and size 4, size - end is -1, so the OR is
 * negative and the call throws.
 */
package unnamed;

/** The range check of byte strings. */
public final class ByteStringBase {
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") of " + size);
        }
        return length;
    }
}
