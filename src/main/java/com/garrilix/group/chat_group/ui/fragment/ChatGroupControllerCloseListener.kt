/*
 * Handles the nine-grid lottery dialog's callbacks for a ChatGroupFragment, and dismissal does
 * nothing.
 */
package com.garrilix.group.chat_group.ui.fragment

import com.garrilix.group.ui.fragment.NineLotteryFragment
import unnamed.StatusBarUtils

/**
 * 九宫格抽奖弹窗结果回调
 */
internal class ChatGroupControllerCloseListener(private val fragment: ChatGroupFragment) : NineLotteryFragment.CloseListener {

    override fun onDismiss() {}

    override fun onResult(result: Int) {
        // This runs for every result, so the status bar is restored even when no reload follows.
        StatusBarUtils.setTranslucent(fragment.requireActivity())
        if (result == 1 || result == 2) {
           fragment.requestPageRefreshData()
        }
    }

}
