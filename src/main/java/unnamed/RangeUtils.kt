package unnamed

private object RangeUtils : RangesBase() {
    /**
     * Creates a range from this value up to but excluding the specified [endExclusive] value.
     *
     * The returned range contains this value and all subsequent [Int] values up to but excluding the [endExclusive] value,
     * if that value is reachable from this value by iterating [Int] values by 1 without overflow.
     *
     * If the [endExclusive] value is not reachable from this value using such progression,
     * the resulting range will not include the [endExclusive] value.
     */
    @JvmStatic
    public infix fun Int.until(endExclusive: Int): IntRange {
        // For Int.MIN_VALUE, endExclusive - 1 would wrap around to Int.MAX_VALUE and give a huge
        // range, so EMPTY is returned instead. Otherwise 5 until 3 gives 5..2, which is empty.
        if (endExclusive <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(this, endExclusive - 1)
    }

    /**
     * Creates a progression from this value down to the specified [to] value with the step -1.
     *
     * If the [to] value is not reachable from this value using -1 as a step,
     * the resulting progression will be empty.
     */
    @JvmStatic
    public fun Int.downTo(to: Int): IntProgression {
        // 5.downTo(3) yields 5, 4, 3, and 3.downTo(5) yields nothing.
        return IntProgression.fromClosedRange(this, to, -1)
    }

    /**
     * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
     *
     * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
     *
     * @throws IllegalArgumentException if [minimumValue] is greater than [maximumValue].
     */
    @JvmStatic
    public fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
        // The bounds are checked first, so inverted bounds throw even when the value would fit.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        // 2.coerceIn(5, 9) is 5, 12.coerceIn(5, 9) is 9, and 7.coerceIn(5, 9) stays 7.
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }

    /**
     * Ensures that this value is not less than the specified [minimumValue].
     *
     * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
     */
    @JvmStatic
    public fun Int.coerceAtLeast(minimumValue: Int): Int {
        // 3.coerceAtLeast(5) is 5 and 8.coerceAtLeast(5) stays 8.
        return if (this < minimumValue) minimumValue else this
    }

    /**
     * Ensures that this value is not greater than the specified [maximumValue].
     *
     * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
     */
    @JvmStatic
    public fun Int.coerceAtMost(maximumValue: Int): Int {
        // 8.coerceAtMost(5) is 5 and 3.coerceAtMost(5) stays 3.
        return if (this > maximumValue) maximumValue else this
    }

    /**
     * Ensures that this value is not less than the specified [minimumValue].
     *
     * @return this value if it's greater than or equal to the [minimumValue] or the [minimumValue] otherwise.
     */
    @JvmStatic
    public fun Long.coerceAtLeast(minimumValue: Long): Long {
        // Same rule as the Int version, using Long values.
        return if (this < minimumValue) minimumValue else this
    }

    /**
     * Ensures that this value is not greater than the specified [maximumValue].
     *
     * @return this value if it's less than or equal to the [maximumValue] or the [maximumValue] otherwise.
     */
    @JvmStatic
    public fun Long.coerceAtMost(maximumValue: Long): Long {
        // Same rule as the Int version, using Long values.
        return if (this > maximumValue) maximumValue else this
    }
}
