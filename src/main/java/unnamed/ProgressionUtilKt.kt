package unnamed

/**
 * Result lies in 0 until c even when a is below b, so callers can subtract it from a bound.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return longMod(longMod(a, c) - longMod(b, c), c)
}
/**
 * Calculates the final element of a bounded arithmetic progression, i.e. the last element of the progression which is in the range from [start] to [end] in case of a positive [step], or from [end] to [start] in case of a negative [step].
 *
 * @param start first element of the progression
 * @param end ending bound for the progression
 * @param step increment, or difference of successive elements in the progression
 * @return the final element of the progression
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    return when {
        // Steps back from end to the nearest value reachable from start, e.g. start 1, end 10,
        // step 4 gives 10 minus 1, which is 9.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // Mirror of the positive case, e.g. start 10, end 1, step -4 gives 1 plus 1, which is 2.
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw kotlin.IllegalArgumentException("Step is zero.")
    }
}

/**
 * Shifts a negative remainder up by b so the result lies in 0 until b for a positive b.
 */
private fun longMod(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}
private fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    val ac = longMod(a, c)
    val bc = longMod(b, c)
    return longMod(ac - bc, c)
}

/**
 * Same floored remainder as the Long version; Kotlin's % keeps the sign of n.
 */
private fun longMod(n: Int, v: Int): Int {
    val r = n % v
    return if (r < 0) r + v else r
}
/**
 * Calculates the final element of a bounded arithmetic progression, i.e. the last element of the progression which is in the range from [start] to [end] in case of a positive [step], or from [end] to [start] in case of a negative [step].
 *
 * @param start first element of the progression
 * @param end ending bound for the progression
 * @param step increment, or difference of successive elements in the progression
 * @return the final element of the progression
 */
fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long {
    // Long twin of getProgressionLastElement with the same rules; a zero step throws.
    if (step > 0L) {
        return if (start >= end) end else end - differenceModuloLong(end, start, step)
    } else if (step < 0L) {
        return if (start <= end) end else end + differenceModuloLong(start, end, -step)
    } else {
        throw kotlin.IllegalArgumentException("Step is zero.")
    }
}
