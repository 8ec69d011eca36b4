/*
 * A read-only List view over the first length slots of a caller's array; slots from length on are
 * never read. The array is kept as given rather than copied, so later writes to it by whoever else
 * holds it show through. Its iterator moves a cursor and reads every element through get.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/** A list over the first elements of an array, which it never changes. */
public class ImmutableList<E> extends AbstractList<E> {
    public final Object[] array;
    public final int length;

    public ImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public static <E> ImmutableList<E> asImmutableList(Object[] array, int length) {
        return new ImmutableList<>(array, length);
    }

    @Override
    public E get(int index) {
        // Checks against length, not array.length: with a 10-slot array and length 3, get(3)
        // throws even though that slot exists.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + length);
        }
        // Unchecked cast: an element of the wrong type only fails with ClassCastException where
        // the caller uses it.
        return (E) array[index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public UnmodifiableListIterator<E> listIterator() {
        return new UnmodifiableListIterator<E>() {
            // Index of the element that next() would return. For example, after two next() calls
            // it is 2, and previous() then returns index 1 and sets it back to 1.
            int next;

            @Override
            public boolean hasNext() {
                return next < length;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }

            @Override
            public boolean hasPrevious() {
                return next > 0;
            }

            @Override
            public E previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return get(--next);
            }

            @Override
            public int nextIndex() {
                return next;
            }

            @Override
            public int previousIndex() {
                return next - 1;
            }
        };
    }
}
