/*
 * Keeps an optional Timer and TimerTask so handleDestroy can cancel both; as an InvocationHandler
 * it returns null for every proxied call.
 */
package com.bramelix.jbtxj.tool.ext

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask

class DestroyHandler : InvocationHandler {

    var timer: Timer? = null

    var timerTask: TimerTask? = null

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        return null
    }

    fun handleDestroy() {
        timer?.cancel()
        timerTask?.cancel()
        timerTask = null
    }

}
