/*
 * Static wrappers that pass each call unchanged to the RangeUtils method of the same name. They
 * cover int and long clamping and Kotlin int ranges and descending progressions.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

@kotlin.Metadata
public final class MathUtilsKt {
    public static int coerceAtLeast(int i, int i2) {
        return RangeUtils.coerceAtLeast(i, i2);
    }

    public static IntRange until(int i, int i2) {
        return RangeUtils.until(i, i2);
    }

    public static int coerceAtMost(int i, int i2) {
        return RangeUtils.coerceAtMost(i, i2);
    }

    public static IntProgression downTo(int i, int i2) {
        return RangeUtils.downTo(i, i2);
    }

    public static long coerceAtLeast(long j, long j2) {
        return RangeUtils.coerceAtLeast(j, j2);
    }

    /**
     * The value and both bounds are forwarded in the same order.
     */
    public static int coerceIn(int i, int i2, int i3) {
        return RangeUtils.coerceIn(i, i2, i3);
    }

    public static long coerceAtMost(long j, long j2) {
        return RangeUtils.coerceAtMost(j, j2);
    }
}
