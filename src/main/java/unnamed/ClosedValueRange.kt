/*
 * The bounds of a closed range; nothing here checks that start is at most endInclusive.
 */
package unnamed

/**
 * A range of values from [start] to [endInclusive], both included.
 */
interface ClosedValueRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T
}
