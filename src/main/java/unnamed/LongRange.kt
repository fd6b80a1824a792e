package unnamed

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgressionBase(start, endInclusive, 1), ClosedValueRange<Long> {
    
    public override val start: Long get() = first
    
    public override val endInclusive: Long get() = last
    
    /**
     * Checks whether the range is empty.
     */
    public fun isEmpty(): Boolean = first > last
    
    /**
     * Any two empty ranges are equal, matching the shared -1 hash.
     */
    override fun equals(other: Any?): Boolean = other is LongRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    
    /**
     * Each Long is folded to 32 bits by xoring its high and low halves before combining. For 0..1
     * the hash is 31*0 + 1 = 1.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    
    override fun toString(): String = "$first..$last"
    
    public companion object {
        init {
            // Builds an empty range (start after end); the instance is not kept.
            LongRange(1L, 0L)
        }
    }
}
