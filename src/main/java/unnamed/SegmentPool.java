/*
 * Process-wide pool of 8192-byte buffer segments, kept as a singly linked free list through each
 * segment's next field. The pool is capped at 65536 bytes, so it holds at most eight segments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentPool {
    public static final SegmentPool INSTANCE = new SegmentPool();
    public static long byteCount;
    public static Segment next;

    public final void recycle(Segment segment) {
        Intrinsics.checkParameterIsNotNull(segment, "segment");
        // Only detached segments may be pooled; one still linked to a neighbour fails the
        // requirement.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!segment.shared) {
            synchronized (this) {
                // Once eight segments are held (8 × 8192 = 65536), any further segment is left to
                // the garbage collector.
                if (byteCount + 8192 <= 65536) {
                    byteCount += 8192;
                    segment.next = next;
                    segment.limit = 0;
                    segment.pos = 0;
                    next = segment;
                }
            }
        }
    }

    public final Segment take() {
        synchronized (this) {
            Segment segment = next;
            if (segment != null) {
                next = segment.next;
                segment.next = null;
                byteCount -= 8192;
                return segment;
            }
            // An empty pool falls back to allocating a new segment.
            return new Segment();
        }
    }
}
