/*
 * Formats a countdown in whole seconds, dropping the rest: 3725500 gives "01:02:05".
 */
package com.garrilix.walk.utils

/** Task countdowns as shown on the task rows. */
object TimeFormatUtils {
    /** [millis] as HH:mm:ss. */
    @JvmStatic
    fun formatCountdown(millis: Int): String {
        val s = millis / 1000
        return "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    }
}
