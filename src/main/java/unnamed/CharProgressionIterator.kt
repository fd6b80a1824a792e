/*
 * Iterates chars from first toward last, moving by step code units each time, and stops once the
 * value equals last.
 */
package unnamed

import java.util.NoSuchElementException

internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val finalElement = last.code
    /**
     * The iterator is empty when first is already past last in the step's direction.
     */
    private var hasNext: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // The end is found by exact equality, e.g. 'a' to 'e' with step 2 yields a, c, e.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
