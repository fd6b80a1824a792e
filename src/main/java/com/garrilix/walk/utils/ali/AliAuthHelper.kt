/*
 * Runs Alipay authorization off the main thread and turns its result into an AuthEvent or a
 * failure callback. authV2 first rejects an unavailable environment or empty authInfo. It then
 * calls the replaceable authTask inside a coroutine and shows loading while that call blocks.
 * Finally it switches to the main thread to clear loading and call back.
 */
package com.garrilix.walk.utils.ali

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.event.AuthEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthEnvironment

object AliAuthHelper {
    /** Alipay's auth, which blocks until Alipay answers; the tests play the Alipay app, which can't be had, here. */
    var authTask: (Activity, String) -> Map<String, String> = { activity, info -> AuthTask(activity).authV2(info, true) }

    /**
     * 支付宝授权并返回授权结果
     */
    fun authV2(
        activity: Activity,
        authInfo: String?,
        successBack: (AuthEvent) -> Unit,
        failBack: () -> Unit
    ) {
        // Fails at once on the calling thread, with no loading shown, when the auth environment is
        // unavailable or authInfo is null or empty.
        if (!AuthEnvironment.isAvailable(activity) || authInfo.isNullOrEmpty()) {
            failBack.invoke()
            return
        }

        GlobalScope.launch {
            AppContextHolder.setLoading(true)
            val result = authTask(activity, authInfo)
            // Both callbacks and the loading reset run on the main thread.
            withContext(Dispatchers.Main) {
                AppContextHolder.setLoading(false)
                val authResult = AuthResult(result, true)
                val resultStatus = authResult.resultStatus
                // 判断 resultStatus 为 9000 且 result_code 为 200，则代表授权成功
                if (resultStatus == "9000" && authResult.resultCode == "200") {
                    // Only a status of "9000" together with a code of "200" reaches here; status
                    // "9000" with code "202", for example, goes to failBack. The user id, open id
                    // and auth code are copied into the event.
                    val authEvent = AuthEvent()
                    authEvent.userId = authResult.user_id
                    authEvent.alipayOpenId = authResult.alipayOpenId
                    authEvent.authCode = authResult.authCode
                    successBack.invoke(authEvent)
                    Log.d("payV2", "authInfo = $authResult")
                } else {
                    // 其他状态值则为授权失败
                    failBack.invoke()
                    Log.d("payV2", "authInfo = ${authResult.resultStatus}")
                }
            }
        }
    }
}
