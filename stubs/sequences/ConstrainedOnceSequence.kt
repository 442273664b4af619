// Stand-in for the Kotlin runtime's single-pass sequence wrapper (kotlin.sequences.ConstrainedOnceSequence).
package sequences

import java.util.concurrent.atomic.AtomicReference

class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val source = AtomicReference(sequence)

    /**
     * The first call hands out the wrapped sequence's iterator; any later call throws.
     */
    override fun iterator(): Iterator<T> {
        val sequence = source.getAndSet(null)
            ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
