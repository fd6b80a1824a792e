package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /** Date and time, e.g. 2026-12-14 08:30:00. */
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /** A day, e.g. 2026-12-14. */
    const val DATE = "yyyy-MM-dd"

    /** A day without the year, e.g. 12月14日. */
    const val DATE_SHORT = "MM月dd日"

    /** A time of day, e.g. 08:30. */
    const val DATE_TIME = "HH:mm"

    /** [time] (epoch milliseconds) in [pattern]. */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(time))

    /** Whether [time] (epoch milliseconds) falls on today's date. */
    @JvmStatic
    fun isToday(time: Long): Boolean = format(time, "yyyyMMdd") == format(System.currentTimeMillis(), "yyyyMMdd")

    @SuppressLint("SimpleDateFormat")
    private fun formatDaysAgo(daysAgo: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        // Setting DAY_OF_YEAR to a lower or negative value rolls back into the previous year,
        // because Calendar is lenient.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - daysAgo)
        val date: Date = calendar.getTime()
        val sdf = SimpleDateFormat("MM/dd")
        return sdf.format(date)
    }

    /**
     * Returns size "MM/dd" labels, oldest first and ending with today; for example 3 gives two
     * days ago, yesterday and today, and 0 or less gives an empty list.
     */
    fun getRecentDates(size: Int): ArrayList<String>  {
        var dates  = arrayListOf<String>()
        for (i in size-1 downTo  0 ) {
            val dateLabel: String = formatDaysAgo(i)
            dates.add(dateLabel)
        }
        return dates
    }


}
