package com.garrilix.common.utils

import android.os.SystemClock
import com.garrilix.common.app.AppContextHolder

object LoginUtils {
    private var lastClickTime = 0L

    @JvmStatic
    fun isLoggedIn(): Boolean = AppContextHolder.isLoggedIn()

    /** False for a tap within a second of the last one let through, so one tap does not start a job twice. */
    @JvmStatic
    fun checkClickInterval(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 1000) return false
        lastClickTime = now
        return true
    }
}
