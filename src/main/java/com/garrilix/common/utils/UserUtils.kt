/*
 * Reads the user id from AppConfig and keeps one date mark per flag number in MmkvStore.
 */
package com.garrilix.common.utils

import unnamed.AppConfig
import unnamed.DateUtils
import unnamed.MmkvStore

/** The user's id, today's date, and once-a-day marks of the user's own. */
object UserUtils {
    @JvmStatic
    fun getUserId(): String = AppConfig.getInstance().getUserId()

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun getCurrentDate(): String = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")

    /** True when mark [flag] was already raised today; false the first time of a day, which raises it. */
    @JvmStatic
    fun isFeatureEnabled(flag: Int): Boolean {
        val today = getCurrentDate()
        // Marks are keyed per flag, as KEY_DAY_FLAG_3 for flag 3; on a new day the stored date no
        // longer matches, so the first call returns false again.
        if (MmkvStore.getString("KEY_DAY_FLAG_$flag") == today) return true
        MmkvStore.putString("KEY_DAY_FLAG_$flag", today)
        return false
    }
}
