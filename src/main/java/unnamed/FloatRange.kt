package unnamed

/**
 * An ordered contiguous range of floats.
 *
 * @param start the start of the range.
 * @param endInclusive the end value of the range, inclusive.
 */
private class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedValueRange<Float> {
    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is not less than or equal to the end value.
     */
    public fun isEmpty(): Boolean = !(this.start <= this.endInclusive)

    override fun equals(other: Any?): Boolean {
        if (other is FloatRange) {
            // All empty ranges are equal whatever their bounds, so 3..1 equals 5..2.
            return (isEmpty() && other.isEmpty()) ||
                    (start == other.start && endInclusive == other.endInclusive)
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share hash -1 so that hashCode agrees with equals.
        if (isEmpty()) return -1
        return 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
