/*
 * Stand-in for the app's wrapper of the NetEase YiDun one-click phone check, whose SDK and operator
 * service can't be had: it never gets a phone token. A check started here answers with empty tokens
 * (the callers' own failure), and the pre-login of startAuth never completes.
 */
package com.common.withdraw.util

import android.app.Activity
import android.os.Handler
import android.os.Looper

object YiDunAuthUtil {
    private val handler = Handler(Looper.getMainLooper())
    private var onResult: ((String, String) -> Unit)? = null

    @JvmStatic
    fun getInstance() = this

    fun init(activity: Activity) {}

    /** Pre-login: [onFallback] would run once the one-click check can't be used. */
    fun startAuth(activity: Activity, onFallback: () -> Unit) {}

    /** The phone's access token and operator token, for a phone that has already granted the permission. */
    fun setPermissionCallback(callback: (String, String) -> Unit) {
        handler.post { callback("", "") }
    }

    fun setOnResult(callback: (String, String) -> Unit) {
        onResult = callback
    }

    /** Runs the one-click check; its tokens reach the [setOnResult] callback. */
    fun start() {
        handler.post { onResult?.invoke("", "") }
    }
}
