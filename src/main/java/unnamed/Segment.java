/*
 * Fixed 8192-byte array per instance, with pos and limit indexes into it, a shared flag, and next
 * and prev links for chaining segments.
 */
package unnamed;

/** A slice of a byte buffer, linked in SegmentPool's free list (okio's own is internal). */
public final class Segment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;
}
