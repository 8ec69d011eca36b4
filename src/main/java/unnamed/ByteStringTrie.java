/*
 * A read-only random-access list over a ByteString array, plus a Builder that encodes a range of
 * byte strings into a flat trie of 4-byte ints in an okio Buffer. A select node holds a positive
 * branch count, a prefix index, the distinct next bytes, then one slot per branch. A scan node
 * holds a negative count, a prefix index, the bytes shared by all entries, then one slot. A slot
 * is either a leaf value (non-negative) or a negated int position of a child node. Child nodes are
 * built in a separate buffer and appended after their parent, so positions count from nodeOffset.
 * Groups are formed from neighbouring entries, so entries with equal bytes at a depth must sit
 * next to each other, as sorted input gives.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.Buffer;
import okio.ByteString;

import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only list of byte strings, with a parallel indexes array. Objects that are not ByteString
 * are rejected before the base search.
 */
public final class ByteStringTrie extends AbstractList implements RandomAccess {
    /**
     * The Builder holds no state, so this one shared instance serves every build.
     */
    public static final Builder companion = new Builder(null);
    public final ByteString[] byteStrings;
    public final int[] indexes;

    public ByteStringTrie(ByteString[] byteStrings, int[] indexes, DefaultConstructorMarker marker) {
        this.byteStrings = byteStrings;
        this.indexes = indexes;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) element);
    }

    @Override
    public int getSize() {
        // Kotlin's AbstractList takes its size from getSize, so size() is the array length.
        return this.byteStrings.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) element);
    }

    @Override
    public ByteString get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access.
        return this.byteStrings[index];
    }

    public static final class Builder {
        public Builder(DefaultConstructorMarker marker) {
        }

        /**
         * nodeOffset is this node's int position in the final output, depth is how many leading
         * bytes are already matched, entries[fromIndex, toIndex) is the range to encode, and
         * indexes gives the value stored for each entry.
         */
        public final void buildTrieNode(long nodeOffset, Buffer node, int depth, List<? extends ByteString> entries, int fromIndex, int toIndex, List<Integer> indexes) throws java.io.IOException {
            // An empty range is rejected with IllegalArgumentException.
            if (!(fromIndex < toIndex)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            for (int k = fromIndex; k < toIndex; k++) {
                // Every entry in the range must be at least depth bytes long.
                if (!(entries.get(k).size() >= depth)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            ByteString first = entries.get(fromIndex);
            ByteString last = entries.get(toIndex - 1);
            int prefixIndex;
            // An entry that ends exactly at depth becomes this node's prefix match. Its value goes
            // into the node header, and it is dropped from the range before branching.
            if (depth == first.size()) {
                prefixIndex = indexes.get(fromIndex).intValue();
                fromIndex++;
                first = entries.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // If the first and last entries differ at depth, the range needs at least two branches
            // (select node). If they agree, the grouping rule means all entries share that byte
            // (scan node).
            if (first.getByte(depth) != last.getByte(depth)) {
                // select node: one branch per distinct byte at this depth
                int choiceCount = 1;
                for (int k = fromIndex + 1; k < toIndex; k++) {
                    if (entries.get(k - 1).getByte(depth) != entries.get(k).getByte(depth)) {
                        choiceCount++;
                    }
                }
                // Children start after this node's header (2 ints), its bytes and its slots. For
                // example, 3 choices in an empty buffer at nodeOffset 0 give 0 + 0 + 2 + 6 = 8.
                long childNodesOffset = measure(node) + nodeOffset + 2 + choiceCount * 2;
                node.writeInt(choiceCount);
                node.writeInt(prefixIndex);
                for (int k = fromIndex; k < toIndex; k++) {
                    byte b = entries.get(k).getByte(depth);
                    if (k == fromIndex || b != entries.get(k - 1).getByte(depth)) {
                        // Bytes are stored unsigned, so the byte -1 is written as 255.
                        node.writeInt(b & 0xff);
                    }
                }
                Buffer childNodes = new Buffer();
                int rangeEnd;
                // Each pass takes one run of entries sharing the byte at depth, and rangeEnd marks
                // where the run ends.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte b = entries.get(fromIndex).getByte(depth);
                    int k;
                    int next = k = fromIndex + 1;
                    while (true) {
                        if (k >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (b != entries.get(k).getByte(depth)) {
                            rangeEnd = k;
                            break;
                        }
                        k++;
                    }
                    // A run of one entry that ends right after this byte is a leaf, so its value
                    // is written into the slot with no child node.
                    if (next == rangeEnd && depth + 1 == entries.get(fromIndex).size()) {
                        node.writeInt(indexes.get(fromIndex).intValue());
                    } else {
                        // The slot is the child's future position: the bytes already in
                        // childNodes, in ints, plus childNodesOffset. It is negated so that
                        // readers can tell it apart from a leaf value.
                        node.writeInt((int) (measure(childNodes) + childNodesOffset) * -1);
                        buildTrieNode(childNodesOffset, childNodes, depth + 1, entries, fromIndex, rangeEnd, indexes);
                    }
                }
                // Children are appended only after every slot is written, so their positions match
                // those computed from childNodesOffset.
                node.writeAll(childNodes);
            } else {
                // scan node: bytes shared by every entry in the range
                int min = Math.min(first.size(), last.size());
                int scanByteCount = 0;
                for (int k = depth; k < min && first.getByte(k) == last.getByte(k); k++) {
                    scanByteCount++;
                }
                // After the 2 header ints and the scanned bytes comes one slot. For example, 3
                // scanned bytes in an empty buffer at nodeOffset 0 give children at 0 + 0 + 2 + 3
                // + 1 = 6.
                long childNodesOffset = measure(node) + nodeOffset + 2 + scanByteCount + 1L;
                // The negative count marks a scan node, because select nodes write a positive
                // count; a scan of 3 bytes is written as -3.
                node.writeInt(-scanByteCount);
                node.writeInt(prefixIndex);
                int end = depth + scanByteCount;
                for (; depth < end; depth++) {
                    node.writeInt(first.getByte(depth) & 0xff);
                }
                // A single remaining entry must end exactly where the scan ends, or
                // IllegalStateException is thrown.
                if (fromIndex + 1 == toIndex) {
                    if (!(end == entries.get(fromIndex).size())) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    node.writeInt(indexes.get(fromIndex).intValue());
                } else {
                    Buffer childNodes = new Buffer();
                    // childNodes is still empty here, so the slot is just -childNodesOffset.
                    node.writeInt((int) (measure(childNodes) + childNodesOffset) * -1);
                    buildTrieNode(childNodesOffset, childNodes, end, entries, fromIndex, toIndex, indexes);
                    node.writeAll(childNodes);
                }
            }
        }

        public final long measure(Buffer buffer) {
            // Converts the buffer's byte size to an int count; a 40-byte buffer is 10 ints.
            return buffer.size() / ((long) 4);
        }
    }
}
