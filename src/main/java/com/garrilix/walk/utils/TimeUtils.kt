/*
 * Formats cooldowns in whole seconds: 125000 gives "02:05" and 3725000 gives "1:02:05". Under an
 * hour, no hour field is shown.
 */
package com.garrilix.walk.utils

/** Cooldowns as shown on the home header. */
object TimeUtils {
    /** [millis] as mm:ss, or h:mm:ss from an hour up. */
    @JvmStatic
    fun formatDuration(millis: Int): String {
        val s = millis / 1000
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }
}
