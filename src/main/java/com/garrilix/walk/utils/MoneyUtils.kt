package com.garrilix.walk.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** The user's gold, as the store keeps it (text) and as money: 10000 gold make 1. */
object MoneyUtils {
    /** The gold in [text], 0 when there is none. */
    @JvmStatic
    fun parseGold(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** [gold] as money with two decimals, e.g. 12345 gives "1.23". */
    @JvmStatic
    fun formatMoney(gold: Int?): String =
        BigDecimal(gold ?: 0).divide(BigDecimal(10000), 2, RoundingMode.DOWN).toPlainString()
}
