package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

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
