/*
 * The server fills it for the chat page, and the view model tags it with pageActionType before the
 * page reads it. The balance task reuses ChatGroupPageRefreshBean.HbTxTask, so page and refresh
 * replies share one shape for it. Every field starts null.
 */
package com.garrilix.common.bean.chat_group

/** A chat group's page: its people, the user's balance and tasks, the messages and the page's ad settings. */
class ChatGroupPageBean {
    var people_num: Int? = null
    var user_money: String? = null
    var sy_dk_num: Int? = null
    var user_video_num: Int? = null
    var video_num: Int? = null
    var has_de_tx: Int? = null
    var hb_tx_task: ChatGroupPageRefreshBean.HbTxTask? = null
    var list: List<ChatGroupMessageBean>? = null
    /** No envelope is left for today. */
    var finish: Boolean? = null
    var appear_ad_msg_num: Int? = null
    var ad_msg_rate: Int? = null
    var static_oper_time: Int? = null
    var cpad_switch_reward_run_view: Int? = null
    var cpad_switch_mrscjrhbqym: Int? = null
    /** Set by the view model: 1 the page entered, 2 pulled for more. */
    var pageActionType: Int? = null
    var pullMoreAddPosition: Int? = null
}
