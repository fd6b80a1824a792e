package com.garrilix.common.utils

import unnamed.DateUtils
import unnamed.MmkvStore

/** Once-a-day marks of the user's own: whether a thing was already done today. */
object UserUtils {

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun getCurrentDate(): String = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")

    /** True when mark [flag] was already raised today; false the first time of a day, which raises it. */
    @JvmStatic
    fun isFeatureEnabled(flag: Int): Boolean {
        val today = getCurrentDate()
        if (MmkvStore.getString("KEY_DAY_FLAG_$flag") == today) return true
        MmkvStore.putString("KEY_DAY_FLAG_$flag", today)
        return false
    }
}
