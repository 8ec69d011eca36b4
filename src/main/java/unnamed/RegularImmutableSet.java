/*
 * An immutable set stored twice. elements keeps the members in iteration order, and table is an
 * open-addressed hash table that is probed with the smeared hash masked by mask. hash is the set's
 * precomputed hashCode. asList, the iterator and copyInto all read elements, and only contains
 * uses table.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableArraySet<E> {
    /**
     * The empty set has a null table, so contains on it always returns false without probing.
     */
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(new Object[0], 0, null, 0, 0);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    public RegularImmutableSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hash = hash;
        this.size = size;
    }

    @Override // java.util.Collection, java.util.Set
    public boolean contains(Object object) {
        Object[] table = this.table;
        // null is never a member, and with a null table nothing can be found.
        if (object == null || table == null) {
            return false;
        }
        // Open addressing: probe successive slots until a hit or an empty slot.
        int index = CollectionSupport.smear(object.hashCode());
        while (true) {
            int slot = index & this.mask;
            Object candidate = table[slot];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(object)) {
                return true;
            }
            // Linear probing. The next index is masked on the following pass, so with mask 7, slot
            // 7 moves on to 8 & 7 = 0.
            index = slot + 1;
        }
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        // Copies only the first size entries of elements, starting at offset, and returns the
        // index just after them.
        System.arraycopy(this.elements, 0, array, offset, this.size);
        return offset + this.size;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int internalLength() {
        return this.size;
    }

    @Override
    public ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(this.elements, this.size);
    }

    @Override
    public int getOffset() {
        // The members start at the beginning of elements, not at an offset into a shared array.
        return 0;
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }

    @Override // java.lang.Object, java.util.Set
    public int hashCode() {
        // Returns the stored hash without walking the members, which is why isHashCodeFast is
        // true.
        return this.hash;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        // Iteration follows the elements array through asList, not the order of the hash table.
        return listIteratorImpl();
    }

    @Override
    public UnmodifiableListIterator<E> listIteratorImpl() {
        return asList().listIterator();
    }

    @Override // java.util.Collection
    public int size() {
        return this.size;
    }
}
