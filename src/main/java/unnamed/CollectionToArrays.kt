/*
 * Turns a collection into an object array by walking its iterator. The first array is sized from
 * the reported size, then grown or trimmed if the iterator yields more or fewer elements. The
 * two-argument form fills the caller's array when it is big enough, and otherwise fills a new one
 * of the same component type.
 */
package unnamed

import java.util.Arrays

/**
 * Shared zero-length result, exposed as a plain static field and returned whenever no elements are
 * copied.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    var result = EMPTY
    val collectionSize = collection.size
    // An empty collection, or one whose iterator yields nothing, returns EMPTY instead of a new
    // array.
    if (collectionSize != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            result = arrayOfNulls<Any>(collectionSize)
            var i = 0
            while (true) {
                val size = i + 1
                result[i] = iterator.next()
                if (size >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped just below the largest array size
                    var newSize = (size * 3 + 1) ushr 1
                    // If size * 3 + 1 wrapped past Int.MAX_VALUE, use the cap, or give up when the
                    // array is already at it.
                    if (newSize <= size) {
                        if (size >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    // For example, a full array of 4 grows to (4 * 3 + 1) ushr 1 = 6 slots.
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Iterator ended early, so drop the unused slots and make the length equal the
                    // element count.
                    result = Arrays.copyOf(result, size)
                    return result
                }
                i = size
            }
        }
    }
    return result
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val collectionSize = collection.size
    var i = 0
    if (collectionSize == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // Reuse the caller's array when it holds the reported size; otherwise reflection
            // builds a new one of the same component type, so a String[] target still yields a
            // String[].
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (collectionSize <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, collectionSize) as Array<Any?>
            }
            while (true) {
                val size = i + 1
                result[i] = iterator.next()
                if (size >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped just below the largest array size
                    var newSize = (size * 3 + 1) ushr 1
                    if (newSize <= size) {
                        if (size >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // Mark the end of the elements in the caller's array
                        array[size] = null
                        return array
                    }
                    val copy: Array<Any?> = Arrays.copyOf(result, size)
                    return copy
                }
                i = size
            }
        }
        // Reported size was nonzero but the iterator was empty, so this is handled like an empty
        // collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
