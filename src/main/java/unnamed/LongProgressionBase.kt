/*
 * Both ends are computed once, when the object is made: first is the start as given, and last
 * comes from getProgressionLastElementLong.
 */
package unnamed

/**
 * Long values from start towards endInclusive by step; last is the final one that the steps reach.
 */
open class LongProgressionBase(start: Long, endInclusive: Long, step: Long) {
    val first: Long = start
    val last: Long = getProgressionLastElementLong(start, endInclusive, step)
}
