/*
 * Derives wall-clock epoch seconds from one snapshot taken when the object is initialised, plus
 * the time elapsed since then. System-clock changes made after that snapshot do not affect the
 * results.
 */
package com.garrilix.common.utils

import android.os.SystemClock

/**
 * 使用开机时间来计算时间偏移
 */
object UptimeClock {

    private var baseEpochSeconds: Long
        private set
    private var baseElapsedMillis: Long
        private set

    init {
        val current = System.currentTimeMillis()
        baseEpochSeconds = current / 1000
        baseElapsedMillis = SystemClock.elapsedRealtime()
    }

    init {
        ThreadLocal<ThreadLocal<Any>>()
    }

    @JvmStatic
    fun getEpochSeconds(): Long {
        // With a base of 1000 s and 7500 ms elapsed since the snapshot, this returns 1007.
        val offset = SystemClock.elapsedRealtime() - baseElapsedMillis
        return baseEpochSeconds + offset / 1000
    }
}
