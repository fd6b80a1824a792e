/*
 * Open so that reward beans can extend it; most fields keep the server's snake_case names.
 */
package com.garrilix.common.bean

/** Gold the server granted for a reward. */
open class GoldBean {
    /**
     * gold alone is non-null and defaults to 0.
     */
    var gold: Int = 0
    var remain: Int? = 0
    var btn_text: String? = ""
    var jiaobiao_text: String? = ""
    var reward_text: String? = ""
    var jindu_num: Int? = 0
    /** The user's balance after the reward. */
    var user_money: String? = null
    /** What the gold was for, and where it came from (set by the model that asked). */
    var type: String? = null
    var goldSource: String? = null
}
