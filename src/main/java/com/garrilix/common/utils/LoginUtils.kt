/*
 * Throttles repeated taps, either through one shared window or one window per key, and renews a
 * signed-in user's token at start.
 */
package com.garrilix.common.utils

import android.os.SystemClock
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.network.NetworkClient
import com.google.gson.JsonElement
import unnamed.AppConfig

object LoginUtils {
    /**
     * Zero means no tap yet, so the first check always passes.
     */
    private var lastClickTime = 0L
    /**
     * Per-key time of the last call let through; keys are never removed.
     */
    private val lastTimes = HashMap<String, Long>()

    @JvmStatic
    fun isLoggedIn(): Boolean = AppContextHolder.isLoggedIn()

    /** False for a tap within a second of the last one let through, so one tap does not start a job twice. */
    @JvmStatic
    fun checkClickInterval(): Boolean {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        // Rejected taps leave the window where it was: taps at 5000, 5600 and 6000 ms pass, fail,
        // pass.
        if (lastClickTime != 0L && now - lastClickTime < 1000) return false
        lastClickTime = now
        return true
    }

    /** False for a call under [key] within [ms] of the last one let through under it. */
    @JvmStatic
    fun isIntervalPassed(key: String, ms: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[key]
        if (last != null && now - last < ms) return false
        lastTimes[key] = now
        return true
    }

    /** Renews a signed-in user's session with the server at start: the token it answers is kept. */
    @JvmStatic
    fun autoLogin() {
        val user = AppConfig.getInstance()
        if (!isLoggedIn()) return
        NetworkClient().autoLogin(user.getUserId(), user.getToken(), object : NetworkClient.ReportCallback<JsonElement> {
            override fun onSuccess(data: JsonElement?, code: Int, msg: String?) {
                // Only the token changes, under the same user id; a reply without a token string
                // leaves the stored one.
                data?.asJsonObject?.get("token")?.asString?.let { user.setUser(user.getUserId(), it) }
            }

            override fun onError(isNetError: Boolean, code: Int, msg: String?) {}
        })
    }
}
