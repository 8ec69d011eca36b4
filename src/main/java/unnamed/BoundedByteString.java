package unnamed;

public final class BoundedByteString extends ArrayByteString {
    public final int length;
    public final int offset;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The slice [offset, offset + length) is checked against bytes.length before the fields
        // are set.
        ByteStringBase.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // negative when i < 0 or i >= length
        if (((i2 - (i + 1)) | i) >= 0) {
            // Example: with length 4, i = 4 gives 4 - 5 = -1, so it throws. i = 3 gives 0 | 3 = 3,
            // so it reads.
            return ((ArrayByteString) this).bytes[this.offset + i];
        }
        if (i < 0) {
            StringBuilder sb = new StringBuilder(22);
            sb.append("Index < 0: ");
            sb.append(i);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder(40);
        sb2.append("Index > length: ");
        sb2.append(i);
        sb2.append(", ");
        sb2.append(i2);
        throw new ArrayIndexOutOfBoundsException(sb2.toString());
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
    public final byte unsafeByteAt(int i) {
        // No bounds check; callers must ensure 0 <= i < length.
        return ((ArrayByteString) this).bytes[this.offset + i];
    }
}
