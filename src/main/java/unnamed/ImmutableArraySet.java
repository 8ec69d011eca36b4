package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * An immutable {@link Set}.
 */
public abstract class ImmutableArraySet<E> extends ImmutableSet<E> implements Set<E> {

	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
	}

	public transient ImmutableList<E> asListCache;

	/**
	 * Returns a power-of-two table size that keeps the load at or below 0.7, with a minimum of 4.
	 * For example, 5 gives 8 (5.6 >= 5), 6 gives 16, and 2 gives 4.
	 */
	public static int chooseTableSize(int setSize) {
		setSize = Math.max(setSize, 2);
		// Sizes at or above this cutoff cannot keep the 0.7 load factor within the maximum table size.
		if (setSize >= 751619276) {
			// Any size of 2^30 or more is rejected; every smaller size at the cutoff gets the
			// maximum table.
			CollectionSupport.checkArgument(setSize < 1073741824, "collection too large");
			return 1073741824;
		}
		// Round up to the next highest power of 2.
		int tableSize = Integer.highestOneBit(setSize - 1) << 1;
		while (tableSize * 0.7 < setSize) {
			tableSize <<= 1;
		}
		return tableSize;
	}

	/**
	 * Constructs an {@code ImmutableArraySet} using the first {@code n} elements
	 * of the given array. Duplicate elements are ignored and null values are
	 * treated as errors. The given array may be reused as the backing storage
	 * of the resulting set.
	 */
	public static <E> ImmutableArraySet<E> construct(int n, Object... elements) {
		// The array is reused and rewritten in place, so callers must not rely on its contents
		// afterwards.
		switch (n) {
			case 0:
				@SuppressWarnings("unchecked")
				ImmutableArraySet<E> emptyHashSet = (ImmutableArraySet<E>) RegularImmutableSet.EMPTY;
				return emptyHashSet;
			case 1:
				Object element = elements[0];
				return new SingletonImmutableSet<E>(element);
			default:
				int tableSize = chooseTableSize(n);
				Object[] table = new Object[tableSize];
				int mask = tableSize - 1;
				int hashCode = 0;
				int uniques = 0;
				for (int i = 0; i < n; i++) {
					Object element1 = elements[i];
					CollectionSupport.checkElementNotNull(element1, i);
					int hash = element1.hashCode();
					// Linear probing from the smeared hash. The loop always ends because the load
					// limit leaves empty slots.
					for (int j = CollectionSupport.smear(hash); ; j++) {
						int index = j & mask;
						Object value = table[index];
						if (value == null) {
							// Came to an empty slot. Put the element here.
							elements[uniques++] = element1;
							table[index] = element1;
							hashCode += hash;
							break;
						} else if (value.equals(element1)) {
							break;
						}
					}
				}
				// Clears the slots past the distinct elements so they hold no stale references.
				Arrays.fill(elements, uniques, n, null);
				if (uniques == 1) {
					// There is only one element or elements are all duplicates
					// we can fit into a singleton
					Object element2 = elements[0];
					return new SingletonImmutableSet<E>(element2, hashCode);
				} else if (chooseTableSize(uniques) < tableSize / 2) {
					// Resize the table when the array includes too many duplicates.
					return construct(uniques, elements);
				} else {
					// Trims only when the distinct count is under 75% of the array length;
					// otherwise the array is shared, trailing nulls included. For length 8 the
					// threshold is 6, so 5 distinct elements are copied.
					Object[] uniqueElements = (uniques < (elements.length >> 1) + (elements.length >> 2))
							? Arrays.copyOf(elements, uniques)
							: elements;
					return new RegularImmutableSet<E>(uniqueElements, hashCode, table, mask, uniques);
				}
		}
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof ImmutableArraySet
				&& isHashCodeFast()
				&& ((ImmutableArraySet<?>) object).isHashCodeFast()
				&& hashCode() != object.hashCode()) {
			return false;
		}
		// A NullPointerException or ClassCastException from the other set's containsAll means not
		// equal.
		if (object instanceof Set) {
			Set<?> other = (Set<?>) object;
			try {
				if (size() == other.size() && containsAll(other)) {
					return true;
				}
			} catch (NullPointerException | ClassCastException ignored) {
			}
		}
		return false;
	}

	/*
	 * Whether hashCode() is cheap enough to be used as a quick inequality check in equals().
	 */
	public boolean isHashCodeFast() {
		// False by default, so equals compares hash codes only when both sets override this.
		return false;
	}

	@Override
	public int hashCode() {
		return CollectionSupport.hashCodeImpl(this);
	}

	@Override
	public Iterator iterator() {
		return elementIterator();
	}

	public ImmutableList<E> asList() {
		ImmutableList<E> result = asListCache;
		// Built on first use and cached. Concurrent callers may each build a list, and the last
		// write is kept.
		return (result == null) ? (asListCache = createAsList()) : result;
	}

	public ImmutableList<E> createAsList() {
		final Object[] array = toArray();
		return ImmutableList.asImmutableList(array, array.length);
	}

	@Override
	public Object writeReplace() {
		// Serialized as a plain element array; readResolve rebuilds the set.
		return new SerializedForm(toArray());
	}

	public static class SerializedForm implements Serializable {
		private static final long serialVersionUID = 0;
		public final Object[] elements;

		public SerializedForm(Object[] elements) {
			this.elements = elements;
		}

		public Object readResolve() {
			switch (elements.length) {
				case 0:
					return RegularImmutableSet.EMPTY;
				case 1:
					Object singleElement = elements[0];
					return new SingletonImmutableSet<Object>(singleElement);
				default:
					// Clones first because construct rewrites the array it is given.
					return construct(elements.length, elements.clone());
			}
		}
	}
}
