/*
 * Like GoldBean but standalone, with camelCase userGold and userMoney, and a non-null jindu_num
 * that defaults to 0.
 */
package com.garrilix.common.bean

/** The gold the withdraw-coin task earned, the user's gold after it, and the progress to the next withdraw. */
class WithdrawCoinBean {
    var gold: Int = 0
    var userGold: Int? = 0
    var btn_text: String? = ""
    var jiaobiao_text: String? = ""
    var reward_text: String? = ""
    var jindu_num: Int = 0
    var userMoney: String? = null
}
