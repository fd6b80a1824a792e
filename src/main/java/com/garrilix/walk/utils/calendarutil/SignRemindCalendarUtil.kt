/*
 * Writes, checks and removes sign-in reminder events in the device calendar through
 * CalendarHelper, using RxJava to keep that work off the main thread. enableRemind is the entry
 * point: it reports missing calendar permissions through callBack(0). Otherwise it runs
 * ensureReminders to rewrite seven days of morning and evening reminders, or checkReminderStatus
 * to delete them. Both helpers do their calendar work on the io scheduler and react on the main
 * thread by calling callBack(1), posting a SignCalendarRemindEvent or showing the permission hint.
 * Events are identified by the titles built once in the companion.
 */
package com.garrilix.walk.utils.calendarutil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.SignCalendarRemindEvent
import com.garrilix.common.utils.TextConstants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import unnamed.DateUtils

class SignRemindCalendarUtil {

    companion object {
        /**
         * 日历事件的基础标题。
         */
        private val calendarTitle = "【计步探险家】🧧可以登录${TextConstants.getText15()}啦~最高5${TextConstants.getText01()}，看你能提多少"
        /**
         * The same title is used for inserting, deleting and looking up events, so changing it
         * leaves events written under the old title unmatched.
         */
        fun getCalendarTitle() = calendarTitle

        private val urgentRemindText = "【计步探险家】⚠️紧急提醒，您有${TextConstants.getRewardText()}未${TextConstants.getText15()}，将在24时失效！"
        fun getUrgentRemindText() = urgentRemindText

        // 单条重要提醒文本
        private val expiryRemindMessage = "您有${TextConstants.getRewardText()}未${TextConstants.getText15()}，将在24时失效！赶快点击链接进入App${TextConstants.getText15()} https://app.example/index.html"
        // 单次紧急提醒文本
        private val expiryRemindMessageLink = "您有${TextConstants.getRewardText()}未${TextConstants.getText15()}，将在24时失效！赶快点击链接进入App${TextConstants.getText15()} https://app.example/index.html"

        /**
         * 是否缺少提醒
         */
        fun isRemindAbsent(mContext: Context): Boolean {
            // True only when no event with either the reminder title or the urgent title exists.
            return !CalendarHelper.hasEventWithTitle(mContext.applicationContext, getCalendarTitle()) &&
                    !CalendarHelper.hasEventWithTitle(mContext.applicationContext, getUrgentRemindText())
        }

        /**
         * The month is zero-based as in Calendar, seconds and milliseconds are zeroed and the
         * default time zone applies, so callers pass the month minus one.
         */
        fun toTimeMillis(
            year: Int, month: Int, day: Int,
            hour: Int, minute: Int
        ): Long {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    /**
     * Receives 0 when a calendar permission is missing and 1 once ensureReminders finds both
     * reminder kinds written.
     */
    var callBack: ((Int) -> Unit) = {}

    //系统权限引导弹框，
    private fun showPermissionHint(context: Context) {
        DialogUtil.showMessage(
            context,
            "请前往设置打开日历权限，否则将无法设置签到${TextConstants.getText15()}提醒。"
        )

    }

    /**
     * Deletes both reminder kinds before inserting, so repeated calls don't stack duplicates for
     * the same days.
     */
    @SuppressLint("CheckResult")
    private fun ensureReminders(context: Context) {
        Observable.create<Boolean> { emitter ->
            // 删除已有的重要提醒和紧急提醒。
            CalendarHelper.deleteEventsByTitle(context, calendarTitle)
            CalendarHelper.deleteEventsByTitle(context, urgentRemindText)
            // 为未来7天添加重要提醒和紧急提醒。
            val currentMillis = System.currentTimeMillis()
            // The yyyyMMdd string is read as an integer and i is added, which steps the last two
            // digits as the day; each entry is then cut back into year, month and day.
            val startDate = DateUtils.format(currentMillis, "yyyyMMdd")
            val dates = Array(7) { "" }
            for (i in 0..6) {
                dates[i] = (startDate.toInt() + i).toString()
            }

            for (dateString in dates) {
                val year = dateString.substring(0, 4).toInt()
                // Minus one because toTimeMillis takes a Calendar month, which counts from zero.
                val month = dateString.substring(4, 6).toInt() - 1
                val day = dateString.substring(6, 8).toInt()
                // Each day gets a 9:30 reminder under the base title and a 20:30 urgent one,
                // making fourteen events over the seven days.
                val timestamp = toTimeMillis(
                    year, month, day, 9, 30
                )
                val year1 = dateString.substring(0, 4).toInt()
                val month1 = dateString.substring(4, 6).toInt() - 1
                val day1 = dateString.substring(6, 8).toInt()
                val timestamp1 = toTimeMillis(
                    year1, month1, day1, 20, 30
                )
                CalendarHelper.insertEvent(
                    context,
                    calendarTitle,
                    expiryRemindMessage,
                    timestamp,
                    0
                )
                CalendarHelper.insertEvent(
                    context,
                    urgentRemindText,
                    expiryRemindMessageLink,
                    timestamp1,
                    0
                )
            }

            // Emits true when both title/description pairs are found after inserting, so callBack(1)
            // runs once the reminders are written and the permission hint shows when one is missing.
            emitter.onNext(
                CalendarHelper.hasEventWithTitleAndDescription(
                    context.applicationContext,
                    calendarTitle, expiryRemindMessage
                ) && CalendarHelper.hasEventWithTitleAndDescription(
                    context.applicationContext,
                    urgentRemindText, expiryRemindMessageLink
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saveResult ->
                if (saveResult) {
                    callBack(1)
                } else {
                    showPermissionHint(context)
                }
            }

    }

    @SuppressLint("CheckResult")
    private fun checkReminderStatus(context: Context?) {
        // A null context skips all work, so neither the event nor the hint appears.
        if (context == null) return
        Observable.create<Boolean> { emitter ->
            var result = true
            // 删除重要提醒。
            val signRemindCalendarTitle = getCalendarTitle()
            // Deletion comes before the check, so a title still found afterwards means the
            // deletion did not take effect.
            CalendarHelper.deleteEventsByTitle(
                context,
                signRemindCalendarTitle
            )
            // 删除紧急提醒。
            CalendarHelper.deleteEventsByTitle(
                context,
                getUrgentRemindText()
            )
            // 日历不可用或者重要提醒仍然存在时，结果为 false。
            if (CalendarHelper.isCalendarUnavailable(context.applicationContext)) {
                // An unavailable calendar also counts as failure and leads to the permission hint.
                result = false
            } else {
                if (CalendarHelper.hasEventWithTitle(
                        context.applicationContext,
                        signRemindCalendarTitle
                    )
                ) {
                    result = false
                }
            }
            emitter.onNext(result as Boolean)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saveResult ->
                if (saveResult) {
                    // Success posts SignCalendarRemindEvent(false) rather than calling callBack.
                    EventBus.getDefault().post(SignCalendarRemindEvent(false))
                } else {
                    showPermissionHint(context)
                }
            }

    }

    @SuppressLint("CheckResult")
    fun enableRemind(mContext: Activity, enable: Boolean) {
        // A RuntimeException from either permission check ends the call with no callback and no
        // hint.
        val checkCallingOrSelfPermission = try {
            ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_CALENDAR")
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }

        val checkCallingOrSelfPermission1 = try {
            ContextCompat.checkSelfPermission(mContext, "android.permission.READ_CALENDAR")
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so both the write and the read calendar
        // permission must be granted to go on.
        if (checkCallingOrSelfPermission != 0 || checkCallingOrSelfPermission1 != 0) {
            callBack(0)
        } else {
            Observable.create<Boolean> { emitter ->
                if (enable) {
                    if (!CalendarHelper.isCalendarUnavailable(mContext)) {
                        // ensureReminders and checkReminderStatus start their own Observables, so
                        // true here means only that the calendar was available, not that events
                        // were saved or deleted.
                        ensureReminders(mContext)
                        emitter.onNext(true)
                    } else {
                        emitter.onNext(false)
                    }
                } else {
                    if (!CalendarHelper.isCalendarUnavailable(mContext)) {
                        checkReminderStatus(mContext)
                        emitter.onNext(true)
                    } else {
                        emitter.onNext(false)
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the unavailable-calendar case shows the hint here; the helpers show
                    // their own hint on failure.
                    if (!(it as Boolean)) {
                        showPermissionHint(mContext)
                    }
                }
        }
    }
}
