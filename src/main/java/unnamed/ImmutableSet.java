/*
 * An abstract read-only collection whose iteration always comes from listIteratorImpl, which
 * subclasses must supply. copyInto fills an array through that iteration. By default the
 * internal-array accessors report no backing array: null, length 0 and offset 0.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Iterator;

/** A set that cannot change; Guava's own cannot be extended. */
public abstract class ImmutableSet<E> extends AbstractCollection<E> implements Serializable {
    public abstract UnmodifiableListIterator<E> listIteratorImpl();

    public Iterator<E> elementIterator() {
        return listIteratorImpl();
    }

    /** Copies the elements into the array from the offset on; returns the offset after them. */
    public int copyInto(Object[] array, int offset) {
        for (E element : this) {
            // There is no bounds check, so the array needs room for size() elements from offset
            // on. For example, 3 elements at offset 2 fill slots 2 to 4 and return 5.
            array[offset++] = element;
        }
        return offset;
    }

    /** The array that holds the elements, where there is one. */
    public Object[] internalArray() {
        return null;
    }

    public int internalLength() {
        return 0;
    }

    public int getOffset() {
        return 0;
    }

    /**
     * Java serialization looks for writeReplace whatever its access; returning this serializes the
     * object itself.
     */
    public Object writeReplace() {
        return this;
    }
}
