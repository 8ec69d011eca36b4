/*
 * Adds one operation to List: a mutable copy of the list with room for a given number of elements.
 */
package unnamed;

import java.util.List;

/** A protobuf list that can be frozen; ProtobufArrayList is one (protobuf's own is package-private). */
public interface ProtobufList<E> extends List<E> {
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
