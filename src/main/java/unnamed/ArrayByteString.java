/*
 * Holds the array that subclasses read; each subclass defines the length, the offset and access to
 * single bytes.
 */
package unnamed;

/** A byte string over a whole array; BoundedByteString views a range of one. */
public abstract class ArrayByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte byteAt(int index);

    public abstract int getLength();

    public abstract int getOffset();

    public abstract byte unsafeByteAt(int index);
}
