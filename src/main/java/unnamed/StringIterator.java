/*
 * Read-only iterator over a StringCollection's values that forwards hasNext and next to the
 * collection's iterator.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {

    public final StringCollection owner;
    public Iterator<String> iterator;

    public StringIterator(StringCollection stringCollection) {
        this.owner = stringCollection;
        // The iterator is taken once here, so each StringIterator walks the values a single time.
        this.iterator = owner.values.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the owner's values cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
