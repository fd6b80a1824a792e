package com.garrilix.group.chat_group.ui.fragment

import com.garrilix.common.bean.RewardVideoParam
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
        // Falls back to position 0 when the group type maps to no code.
        param.position = fromCode(fragment.groupType).value ?: 0
        param.type = 23001
        // Only the newer red envelope carries a task id; others send an empty string.
        param.taskId = if (isNewerRed) "take_newer_red" else ""
        // The fragment's hash code lets the reward result be matched to this page.
        param.pageHashCode = fragment.hashCode()
        AdPresenterManager.showRewardVideo(activity, param)
    }

}
