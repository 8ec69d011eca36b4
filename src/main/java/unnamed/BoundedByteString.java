/*
 * A byte string view over the slice bytes[offset, offset + length) of a wrapped array. The
 * constructor checks the range once. byteAt bounds-checks each read against length and throws
 * ArrayIndexOutOfBoundsException, with a separate message for negative and for too-large indexes.
 * unsafeByteAt skips the check.
 */
package unnamed;

public final class BoundedByteString extends ArrayByteString {
    public final int length;
    public final int offset;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The end passed to checkRange is offset + length; for example offset 2 and length 3 on a
        // 10-byte array give the range 2 to 5.
        ByteStringBase.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // negative when index < 0 or index >= length
        if (((length - (index + 1)) | index) >= 0) {
            // Example: with length 4, index = 4 gives 4 - 5 = -1, so it throws. index = 3 gives
            // 0 | 3 = 3, so it reads.
            return bytes[this.offset + index];
        }
        // This is reached only when the combined check failed, so a non-negative index here is
        // always at least length.
        if (index < 0) {
            StringBuilder sb = new StringBuilder(22);
            sb.append("Index < 0: ");
            sb.append(index);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        // The 40 is only the starting capacity; longer messages still fit.
        StringBuilder sb = new StringBuilder(40);
        sb.append("Index > length: ");
        sb.append(index);
        sb.append(", ");
        sb.append(length);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // No bounds check; callers must ensure 0 <= index < length.
        return bytes[this.offset + index];
    }
}
