/*
 * Manages sign-in reminder events through the CalendarContract provider. Each write first finds a
 * calendar: the first one the user can contribute to, or else a local one that the app creates as
 * a sync adapter. isCalendarUnavailable runs the same lookup, so calling it can create that
 * calendar. Lookups and deletion match events by exact title, and description where given, across
 * all calendars. insertEvent adds the event and then a reminder tied to the new event's id. All
 * calls run on the calling thread.
 */
package com.garrilix.walk.utils.calendarutil

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/** The sign-in reminders in the system calendar (its calendar provider; the caller holds the permissions). */
object CalendarHelper {
    /**
     * The account of the created calendar; the sync-adapter insert names it again in its query.
     */
    private const val ACCOUNT = "signin@app.local"

    /** The calendar events are written to: the first writable one there is, else one the app adds; -1 when none can be had. */
    private fun calendarId(context: Context): Long {
        // An access level of at least CAL_ACCESS_CONTRIBUTOR means events can be written to the
        // calendar. A null cursor falls through to creating one.
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID),
            "${Calendars.CALENDAR_ACCESS_LEVEL}>=?", arrayOf(Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        val values = ContentValues().apply {
            put(Calendars.NAME, "签到提醒")
            put(Calendars.CALENDAR_DISPLAY_NAME, "签到提醒")
            put(Calendars.ACCOUNT_NAME, ACCOUNT)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Only a sync adapter may insert calendars, so the uri carries CALLER_IS_SYNCADAPTER
        // together with the account name and type.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        // A failed insert gives -1, which the callers read as no calendar.
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
    }

    @JvmStatic
    fun isCalendarUnavailable(context: Context): Boolean = calendarId(context) < 0

    private fun count(context: Context, selection: String, args: Array<String>): Int =
        context.contentResolver.query(Events.CONTENT_URI, arrayOf(Events._ID), selection, args, null)?.use { it.count } ?: 0

    @JvmStatic
    fun hasEventWithTitle(context: Context, title: String): Boolean = count(context, "${Events.TITLE}=?", arrayOf(title)) > 0

    @JvmStatic
    fun hasEventWithTitleAndDescription(context: Context, title: String, description: String): Boolean =
        count(context, "${Events.TITLE}=? AND ${Events.DESCRIPTION}=?", arrayOf(title, description)) > 0

    /**
     * Returns the number of rows deleted. Matching events go in every calendar, not only in this
     * app's.
     */
    @JvmStatic
    fun deleteEventsByTitle(context: Context, title: String): Int =
        context.contentResolver.delete(Events.CONTENT_URI, "${Events.TITLE}=?", arrayOf(title))

    /** An event at [startMillis] (10 minutes long) that alerts [remindMinutes] before it starts. */
    @JvmStatic
    fun insertEvent(context: Context, title: String, description: String, startMillis: Long, remindMinutes: Int) {
        val calendarId = calendarId(context)
        // With no calendar, nothing is written and the caller is not told.
        if (calendarId < 0) return
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId)
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, startMillis)
            // Example: an event that starts at 9:00 ends at 9:10, 600000 ms later.
            put(Events.DTEND, startMillis + 10 * 60 * 1000)
            put(Events.HAS_ALARM, 1)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // The reminder needs the event's id, so it is only added once the event insert has
        // returned a uri.
        val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return
        val reminder = ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            put(Reminders.MINUTES, remindMinutes)
            // Example: remindMinutes 5 with a 9:00 start alerts at 8:55.
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(Reminders.CONTENT_URI, reminder)
    }
}
