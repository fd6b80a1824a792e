/*
 * Steps from first by step until it lands exactly on last, so 1, 5, 2 yields 1, 3, 5.
 */
package unnamed

import java.util.NoSuchElementException

class IntProgressionIterator(
    first: Int,
    private val last: Int,
    private val step: Int
) : IntIterator() {
    
    private var nextExists = if (step > 0) first <= last else first >= last
    private var next = if (nextExists) first else last
    
    override fun hasNext(): Boolean = nextExists
    
    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            // Reached when the progression was empty or last was already returned.
            if (!nextExists) {
                throw NoSuchElementException()
            }
            nextExists = false
        } else {
            next += step
        }
        return value
    }
}
