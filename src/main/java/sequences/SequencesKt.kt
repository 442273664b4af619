/*
 * Exposes a single iterator as a Sequence, wrapped in ConstrainedOnceSequence.
 */
package sequences

public fun <T> iteratorAsSequence(iterator: Iterator<T>): Sequence<T> {
    val sequence: Sequence<T> = object : Sequence<T> {
        // Every call returns the same iterator.
        override fun iterator(): Iterator<T> = iterator
    }
    return if (sequence is ConstrainedOnceSequence) sequence else ConstrainedOnceSequence(sequence)
}
