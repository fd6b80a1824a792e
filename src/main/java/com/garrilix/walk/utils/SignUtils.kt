package com.garrilix.walk.utils

/** Sign-in amounts. */
object SignUtils {
    /** The sign-in money [amount] in yuan with two decimals; empty when there is none. */
    @JvmStatic
    fun formatRmb(amount: String?): String = amount?.toDoubleOrNull()?.let { "%.2f".format(it) } ?: ""
}
