/*
 * When the reply leaves them out, withdrawType starts at 2, and status and txType start at 0.
 */
package com.garrilix.common.bean.walk

/** The server's reply to a withdraw request: the money paid, the account it went to and the next task. */
class WithdrawResult {
    var money: String? = null
    var status = 0
    var txType = 0
    var withdrawType = 2
    var target_text: String? = null
}
