/*
 * Feeds the chat page's balance and task display; the nested task types are also used by
 * ChatGroupPageBean.
 */
package com.garrilix.common.bean.chat_group

/** The user's balance and withdraw tasks, as the chat page shows them. */
class ChatGroupPageRefreshBean {
    var user_money: String? = null
    /**
     * Unlike hb_tx_task, this starts as an empty EwTxTask rather than null.
     */
    var ew_tx_task: EwTxTask? = EwTxTask()
    var hb_tx_task: HbTxTask? = null

    /** The extra withdrawal: videos needed and watched, withdrawals left, done already (1). */
    class EwTxTask {
        var video_num: Int? = null
        var user_video_num: Int? = null
        var sy_dk_num: Int? = null
        var has_de_tx: Int? = null
    }

    /** The balance withdrawal: envelopes needed and taken. */
    class HbTxTask {
        var total_num: Int? = null
        var lq_num: Int? = null
    }
}
