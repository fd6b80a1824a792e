package com.garrilix.common.bean

/** Posted on EventBus when the sign-in reminders were added to (true) or removed from (false) the calendar. */
class SignCalendarRemindEvent(val result: Boolean)
