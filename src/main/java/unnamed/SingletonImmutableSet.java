/*
 * Stores one element and its hash; contains, iteration and hashCode all work from these two
 * fields, with no table.
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

/** An immutable set of one element. */
public final class SingletonImmutableSet<E> extends ImmutableArraySet<E> {
    public final E element;
    public final int hash;

    public SingletonImmutableSet(Object element) {
        // Computes the hash once from the element; a null element throws NullPointerException
        // here.
        this(element, element.hashCode());
    }

    public SingletonImmutableSet(Object element, int hash) {
        this.element = (E) element;
        this.hash = hash;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public UnmodifiableListIterator<E> listIteratorImpl() {
        // Builds a fresh one-element array on each call and iterates it as an immutable list of
        // length 1.
        return ImmutableList.<E>asImmutableList(new Object[] {element}, 1).listIterator();
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
