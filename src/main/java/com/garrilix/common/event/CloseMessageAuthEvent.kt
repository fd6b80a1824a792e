/*
 * close is private, so Java and Kotlin callers read it through isClose().
 */
package com.garrilix.common.event

/** The SMS check page closed; [isClose] when the user gave up the check. */
class CloseMessageAuthEvent(private val close: Boolean) {
    fun isClose() = close
}
