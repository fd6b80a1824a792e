/*
 * Runs a counting loop on a background coroutine that passes (total, elapsed) to updateListener
 * every countDownInterval, and passes state codes 0, 1 and 2 to stateListener. Every listener call
 * is posted to the main dispatcher. start and cancel are synchronized on the instance. Once cancel
 * has set finished, start does nothing on that instance again.
 */
package com.garrilix.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    @Volatile
    private var running = false

    @Volatile
    private var finished = false
    var updateListener: (Long, Long) -> Unit = { _, _ ->

    }
    var stateListener: (Int) -> Unit = {}

    private fun runLoop() {
        GlobalScope.launch {
            var tmp: Long = 0
            // With 3000 and 1000, the updates carry 0, 1000, 2000 and 3000, and the loop ends
            // after the fourth delay.
            while (tmp <= millisInFuture && !finished) {
                GlobalScope.launch(Dispatchers.Main) {
                    updateListener(millisInFuture, tmp)
                }
                delay(countDownInterval)
                tmp += countDownInterval
            }
            running = false
            GlobalScope.launch(Dispatchers.Main) {
                stateListener(1)//完成
            }
        }
    }

    @Synchronized
    fun cancel() {
        if (running) {
            running = false
            finished = true
            GlobalScope.launch(Dispatchers.Main) {
                stateListener(2) //取消
            }
        }
    }

    @Synchronized
    fun start() {
        if (running.not() && finished.not()) {
            running = true
            GlobalScope.launch(Dispatchers.Main) {
                stateListener(0)//开始
            }
            runLoop()
        }
    }


}
