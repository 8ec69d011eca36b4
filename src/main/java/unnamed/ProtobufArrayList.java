/*
 * An array-backed, growable list of protobuf elements. Only the first size slots of elements hold
 * list items, and the slots after them are spare room. Every mutator first calls ensureMutable.
 * Mutators change the array in place, or swap in a larger copy when it is full. get and the
 * index-based mutators check the index against size through ensureIndexInRange. EMPTY is a shared
 * instance that is frozen once when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed implementation of {@link ProtobufList}.
 */
public final class ProtobufArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
	/**
	 * The backing array. Slots at and after size are spare capacity that add fills before any
	 * growth happens.
	 */
	public E[] elements;
	public int size;

	/**
	 * Wraps the given array as it is, without copying it. The size passed in must not exceed
	 * elements.length.
	 */
	public ProtobufArrayList(E[] elements, int size) {
		this.elements = elements;
		this.size = size;
	}

	@Override
	public ProtobufList<E> mutableCopyWithCapacity(int capacity) {
		// A capacity below size would drop elements.
		if (capacity < size) {
			throw new IllegalArgumentException();
		}
		// Arrays.copyOf pads the copy with nulls up to capacity. For example, size 3 with capacity
		// 10 gives a 10-slot array that still has size 3.
		E[] copy = Arrays.copyOf(elements, capacity);
		return new ProtobufArrayList<E>(copy, size);
	}

	@Override
	public boolean add(E e) {
		ensureMutable();
		// Growth happens only when every slot is in use. Otherwise the element goes into the next
		// spare slot.
		if (size == elements.length) {
			// Grows to size * 3 / 2 + 1, for example 0 to 1, 4 to 7 and 10 to 16.
			elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
		}
		elements[size++] = e;
		// Every change bumps modCount, which lets iterators that track it notice changes made
		// while they run.
		modCount++;
		return true;
	}

	@Override
	public E get(int index) {
		ensureIndexInRange(index);
		// Slots between size and elements.length are never returned, because ensureIndexInRange
		// rejects any index of size or more.
		return elements[index];
	}

	/**
	 * Throws an exception when the given array access index is out of range.
	 */
	public final void ensureIndexInRange(int index) {
		// The upper bound is size, not the array length. For example, with size 2 in a 10-slot
		// array, index 2 throws.
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	/**
	 * Returns the error message used to construct an exception.
	 */
	public final String outOfBoundsMessage(int index) {
		return Messages.format(35, "Index:", index, ", Size:", size);
	}

	@Override
	public E remove(int index) {
		ensureMutable();
		ensureIndexInRange(index);
		E value = elements[index];
		// Removing the last element needs no shift.
		if (index < (size - 1)) {
			// Shifts the tail one slot left over the removed element. With size 5 and index 1, the
			// 3 elements at 2..4 move to 1..3.
			System.arraycopy(elements, index + 1,
					elements, index, size - index - 1);
		}
		size--;
		modCount++;
		return value;
	}

	@Override
	public E set(int index, E element) {
		ensureMutable();
		ensureIndexInRange(index);
		E previous = elements[index];
		elements[index] = element;
		modCount++;
		return previous;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public void add(int index, E element) {
		ensureMutable();
		// index may equal size, which appends.
		if (index >= 0 && index <= size) {
			if (size < elements.length) {
				// There is room, so the tail from index up moves one slot right inside the same
				// array.
				System.arraycopy(elements, index,
						elements, index + 1, size - index);
			} else {
				// Grow by 50% to create space
				Object newArray[] = new Object[Messages.scaledSize(size, 3, 2, 1)];
				// Copy data up to split point
				System.arraycopy(elements, 0, newArray, 0, index);
				// Leaves the slot at index empty in the new array for the inserted element.
				System.arraycopy(elements, index, newArray, index + 1, size - index);
				// From here on the list uses the new larger array.
				elements = (E[]) newArray;
			}
			elements[index] = element;
			size++;
			modCount++;
		} else {
			throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
		}
	}

	/**
	 * A shared empty list. isMutable is false, so every mutator fails ensureMutable.
	 */
	public static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<Object>(new Object[0], 0);

	static {
		// The static block runs after EMPTY is built, so the shared instance is frozen before any
		// other code can reach it.
		EMPTY.isMutable = false;
	}
}
