/*
 * Holds, under data, the lottery packet's amount text and the new balance, both strings.
 */
package com.garrilix.common.bean

/** The red packet the lottery gives when it pays no money. */
class WithdrawRedBean {
    var data: RedBean? = null
}

/** The packet's amount and the user's balance after it. */
class RedBean {
    var hongbaoMoneyStr: String? = null
    var userMoney: String? = null
}
