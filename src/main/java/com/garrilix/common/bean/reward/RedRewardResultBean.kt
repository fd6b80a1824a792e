/*
 * user_list is mutable and holds the reward package's UserRedBean, whose fields default to empty
 * strings; every field here starts null.
 */
package com.garrilix.common.bean.reward

/** A red packet opened: whose it was, what the user got, and who else got how much. */
class RedRewardResultBean {
    var user_money: String? = null
    var hongbao_money: String? = null
    var hongbao_master_name: String? = null
    var hongbao_master_touxiang: String? = null
    var user_list: MutableList<UserRedBean>? = null
}
