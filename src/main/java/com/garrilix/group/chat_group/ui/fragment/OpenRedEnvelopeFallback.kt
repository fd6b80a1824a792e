/*
 * Shows a full-screen interstitial ad and, once it closes, checks whether the fragment's current
 * red envelope can still be taken.
 */
package com.garrilix.group.chat_group.ui.fragment

import unnamed.AdPresenterManager
import unnamed.Logger

/**
 * 开红包时展示广告，并在回调中检查红包是否可领取
 */
internal class OpenRedEnvelopeFallback(private val fragment: ChatGroupFragment) : () -> Unit {

    override fun invoke() {
        AdPresenterManager.showInterFullSingleAd(fragment.requireActivity(), 2502, onClose = {
            if (!fragment.checkRedEnvelopeState(fragment.currentRedEnvelope)) {
                Logger.d(ChatGroupFragment::class.java.simpleName, "can_click_take_not!")
                null
            } else {
                Logger.d(ChatGroupFragment::class.java.simpleName, "can_click_take!")
                fragment.startDelayOneRandomMessage(1)
                Unit
            }
        })
    }

}
