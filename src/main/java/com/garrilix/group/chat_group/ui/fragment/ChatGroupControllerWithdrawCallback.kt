/*
 * Handles a withdrawal result. Only type 2 restores the translucent status bar and reloads the
 * page, while null or any other type does nothing.
 */
package com.garrilix.group.chat_group.ui.fragment

import unnamed.StatusBarUtils

/**
 * 提现结果回调
 */
internal class ChatGroupControllerWithdrawCallback(private val fragment: ChatGroupFragment) : (Int?) -> Unit {

    override fun invoke(type: Int?) {
        if (type == 2) {
            StatusBarUtils.setTranslucent(fragment.requireActivity())
            fragment.requestPageRefreshData()
        }
    }

}
