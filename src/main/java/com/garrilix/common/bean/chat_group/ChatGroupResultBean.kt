/*
 * Every field is nullable and starts null, and xehb_num is kept as a string.
 */
package com.garrilix.common.bean.chat_group

/** A taken envelope: the amount, the new balance, who sent it and who else took from it. */
class ChatGroupResultBean {
    var group_type: Int? = null
    var hongbao_money: String? = null
    /** The user's count of small envelopes so far. */
    var xehb_num: String? = null
    var is_newer_red: Boolean? = null
    var user_money: String? = null
    var hb_title: String? = null
    var hongbao_master_name: String? = null
    var hongbao_master_touxiang: String? = null
    var user_list: List<UserRedBean>? = null

    /**
     * This is a separate type from com.garrilix.common.bean.reward.UserRedBean, and its fields
     * start null rather than empty.
     */
    class UserRedBean {
        var money: String? = null
        var uname: String? = null
        var pic: String? = null
        var create_time: String? = null
    }
}
