/*
 * Runs a per-second countdown for a grab-fast red envelope. After a one-second wait it decrements
 * the counter and writes it into the envelope. On the main thread it sets status 1 while time
 * remains, or 4 once the counter is at or below zero. Counter and envelope sit in Ref boxes, so a
 * caller using the primary constructor sees the updated values.
 */
package com.garrilix.group.chat_group.ui.fragment

import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * 拼手速倒计时
 */
internal class SpellSpeedCountDown(
    private val expire: Ref.IntRef,
    private val canTakeRedEnvelopeBean: Ref.ObjectRef<MessageLeftRedEnvelopeBean>,
    private val fragment: ChatGroupFragment
) {
    /** Counts [expire] seconds down on [envelope], the chat's first claimable envelope. */
    constructor(expire: Int, envelope: MessageLeftRedEnvelopeBean, fragment: ChatGroupFragment) :
        this(Ref.IntRef().apply { element = expire }, Ref.ObjectRef<MessageLeftRedEnvelopeBean>().apply { element = envelope }, fragment)

    suspend fun CoroutineScope.countDown() {
        // A negative start never updates anything. A start of 0 still runs one tick, reaching -1
        // with status 4.
        if (expire.element < 0) return
        if (!isActive) return
        delay(1_000)
        while (true) {
            expire.element--
            withContext(Dispatchers.Main) {
                canTakeRedEnvelopeBean.element.expire = expire.element
                if (expire.element <= 0) {
                    fragment.updateRedEnvelopeStatus(canTakeRedEnvelopeBean.element, 4)
                } else {
                    fragment.updateRedEnvelopeStatus(canTakeRedEnvelopeBean.element, 1)
                }
            }
            // Reaching zero does not end the loop. Starting from 2, the updates are 1, then 0 with
            // status 4, then -1 with status 4 again, and only then does it exit.
            if (expire.element < 0) break
            if (!isActive) break
            delay(1_000)
        }
    }

}
