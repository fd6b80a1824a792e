/*
 * Day comparisons go through Calendar in the default time zone, so "same day" follows local
 * midnight.
 */
package unnamed

import java.util.Calendar

object TimeUtils {
    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = time1 }
        val b = Calendar.getInstance().apply { timeInMillis = time2 }
        // Year and day of year together identify a calendar day; day of year alone would match
        // across different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = isSameDay(time, System.currentTimeMillis())

    /** Seconds as hh:mm:ss, e.g. 3725 gives 01:02:05. */
    @JvmStatic
    fun formatDuration(seconds: Long): String =
        String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
}
