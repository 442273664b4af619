/*
 * Copies a collection into an array by walking its iterator. It copes with a size that changes
 * mid-iteration: it starts from size, grows by half when more elements arrive and trims when fewer
 * do. The typed variant follows the toArray(T[]) contract: it fills the given array when it is
 * large enough and writes null after the last element.
 */
package runtime

import java.util.Arrays

/**
 * Shared result for empty collections, so they allocate nothing.
 */
@JvmField
val EMPTY_ARRAY = arrayOf<Any?>()

fun Collection<*>.collectionToArray(): Array<Any?> {
    val size = size
    if (size == 0)
        return EMPTY_ARRAY
    val iterator = iterator()
    // size can be nonzero while the iterator is already empty, so both are checked.
    if (!iterator.hasNext())
        return EMPTY_ARRAY

    var value = arrayOfNulls<Any?>(size)
    var elementIndex = 0
    while (true) {
        value[elementIndex++] = iterator.next()
        // When the array is full, it is returned as is if nothing remains. Otherwise it grows and
        // the loop continues.
        if (elementIndex >= value.size) {
            if (!iterator.hasNext()) {
                return value
            }

            // grow by about half, capped near the maximum array size
            var newSize = (elementIndex * 3 + 1).ushr(1)
            // For example, 10 elements grow to (31 >>> 1) = 15. If elementIndex * 3 + 1 overflows,
            // newSize is at or below elementIndex and is capped at Int.MAX_VALUE - 2.
            if (newSize <= elementIndex) {
                if (elementIndex >= 2147483645)
                    throw OutOfMemoryError()
                newSize = 2147483645
            }
            value = value.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                // When fewer elements arrive than size promised, the copy is trimmed. For example,
                // size 5 with 3 elements gives a copy of length 3.
                return value.copyOf(elementIndex)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.collectionToArray(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        if (array.size > 0)
            // For an empty collection, null at index 0 marks the end for the caller.
            array[0] = null as T
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0)
            array[0] = null as T
        return array
    }

    // A too-small array is replaced by a new one with the same component type. For example, size 5
    // and a length-3 array give a new length-5 array, and the caller's array stays untouched.
    var value = if (size <= array.size) array as Array<Any?> else 
        java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size) as Array<Any?>
    var elementIndex = 0
    while (true) {
        value[elementIndex++] = iterator.next()
        if (elementIndex >= value.size) {
            if (!iterator.hasNext()) {
                return value as Array<T>
            } 

            var newSize = (elementIndex * 3 + 1).ushr(1)
            if (newSize <= elementIndex) {
                if (elementIndex >= 2147483645)
                    throw OutOfMemoryError()
                newSize = 2147483645
            }
            value = value.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                // Only the caller's own array gets a null terminator. A grown or newly allocated
                // array is trimmed to elementIndex instead.
                if (value === array) {
                    array[elementIndex] = null as T // null-terminate
                    return array
                } else {
                    return Arrays.copyOf(value, elementIndex) as Array<T>
                }
            }
        }
    }
}
