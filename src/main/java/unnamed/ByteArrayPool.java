/*
 * Keeps returned buffers in a list and lends out the first one that is long enough. A caller may
 * therefore get a buffer longer than the length it asked for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lends byte buffers and takes them back. */
public class ByteArrayPool {
    private final List<byte[]> buffers = new ArrayList<>();

    /** A pooled buffer of at least this length, or a new one. */
    public synchronized byte[] getBuf(int length) {
        for (int i = 0; i < buffers.size(); i++) {
            if (buffers.get(i).length >= length) {
                // Example: with 512 and 2048 in the pool, getBuf(1000) returns the 2048 buffer.
                return buffers.remove(i);
            }
        }
        return new byte[length];
    }

    public synchronized void returnBuf(byte[] buffer) {
        if (buffer != null) {
            buffers.add(buffer);
        }
    }
}
