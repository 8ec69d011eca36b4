/*
 * ByteArrayOutputStream whose backing arrays are borrowed from a ByteArrayPool and handed back to
 * it. Every write first makes room through ensureCapacity. ensureCapacity swaps in a larger pooled
 * array and returns the old one. close and finalize give back the current array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayStream extends ByteArrayOutputStream {
    public final ByteArrayPool bufferPool;

    public PooledByteArrayStream(ByteArrayPool bufferPool, int size) {
        this.bufferPool = bufferPool;
        // At least 256 bytes are borrowed, so a requested size of 10 still asks the pool for 256.
        this.buf = bufferPool.getBuf(Math.max(size, 256));
    }

    public final void ensureCapacity(int extra) {
        int count = this.count;
        if (count + extra <= this.buf.length) {
            return;
        }
        // The request is twice the needed length. With count 200 and extra 100 on a 256-byte
        // buffer, it asks for 600.
        byte[] grown = this.bufferPool.getBuf((count + extra) << 1);
        System.arraycopy(this.buf, 0, grown, 0, this.count);
        // Only the count bytes in use are copied before the old array goes back to the pool, so
        // that array must not be touched afterwards.
        this.bufferPool.returnBuf(this.buf);
        this.buf = grown;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.bufferPool.returnBuf(this.buf);
        // With buf null, any later write throws NullPointerException inside ensureCapacity.
        this.buf = null;
        super.close();
    }

    @Override
    public final void finalize() {
        this.bufferPool.returnBuf(this.buf);
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(byte[] bytes, int offset, int length) {
        ensureCapacity(length);
        super.write(bytes, offset, length);
    }

    @Override // java.io.ByteArrayOutputStream
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }
}
