/*
 * Orders two nullable comparables, putting null first and treating the same reference as equal.
 */
package unnamed

public fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
    if (first === second) return 0

    if (first == null) return -1
    if (second == null) return 1

    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

/**
 * Base of AbstractAdHost; adds nothing.
 */
open class ComparisonUtils
