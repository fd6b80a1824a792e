/*
 * Lets an ItemSequence be iterated only once: iterator() atomically swaps the stored sequence for
 * null, so any later call, from any thread, throws IllegalStateException.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ConsumeOnceSequence<T>(sequence: ItemSequence<T>) : ItemSequence<T> {
    private val sequenceRef = AtomicReference(sequence)
    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null)
        if (sequence == null)
            throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
