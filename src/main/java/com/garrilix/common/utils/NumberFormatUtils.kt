/*
 * Formats numbers for display through BigDecimal.
 */
package com.garrilix.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Numbers for display: rounded half up to one or two decimals, without trailing zeros
 * (2.50 shows as 2.5, 3.00 as 3).
 */
object NumberFormatUtils {
    @JvmStatic
    fun formatNumTwoAuto(value: Number): String = format(value, 2)

    @JvmStatic
    fun formatNumOneAuto(value: Number): String = format(value, 1)

    /**
     * Going through toString keeps 2.675 exact, so it rounds to 2.68; toPlainString prints 10.00
     * stripped as 10, not 1E+1.
     */
    private fun format(value: Number, decimals: Int): String =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
