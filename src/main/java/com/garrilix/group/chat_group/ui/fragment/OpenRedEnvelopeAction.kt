/*
 * Opens a red envelope behind a rewarded video. It builds a RewardVideoParam from the fragment's
 * group type and whether the envelope is the newcomer one, shows the ad, and on success posts a
 * ChatGroupFinishEvent over EventBus carrying the same four values.
 */
package com.garrilix.group.chat_group.ui.fragment

import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.ChatGroupFinishEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdPresenterManager
import unnamed.fromCode

/**
 * 开红包时展示激励视频
 */
internal class OpenRedEnvelopeAction(
    private val fragment: ChatGroupFragment,
    private val isNewerRed: Boolean
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.requireActivity()
        val param = RewardVideoParam()
        // When fromCode yields no value for the group type, the position falls back to 0.
        param.position = fromCode(fragment.groupType).value ?: 0
        param.type = 23001
        param.taskId = if (isNewerRed) "take_newer_red" else ""
        // The fragment's hash code travels into the event, so a listener can tell which page
        // instance asked.
        param.pageHashCode = fragment.hashCode()
        // a watched video tells the page, which then takes its envelope
        AdPresenterManager.showRewardVideoAd(activity, param, onSuccess = {
            EventBus.getDefault().post(ChatGroupFinishEvent(param.pageHashCode, param.type, param.position, param.taskId))
        })
    }

}
