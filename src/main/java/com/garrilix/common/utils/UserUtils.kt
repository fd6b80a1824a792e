package com.garrilix.common.utils

import unnamed.AppConfig
import unnamed.MmkvStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The user's id, today's date and the app features switched on for the user. */
object UserUtils {
    @JvmStatic
    fun getUserId(): String = AppConfig.getInstance().getUserId()

    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** Whether feature [id] is switched on (MmkvStore KEY_FEATURE_<id>). */
    @JvmStatic
    fun isFeatureEnabled(id: Int): Boolean = MmkvStore.getBoolean("KEY_FEATURE_$id")
}
