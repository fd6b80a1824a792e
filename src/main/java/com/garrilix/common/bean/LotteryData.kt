/*
 * The JvmName makes Java call isSelect() rather than getSelect(); the setter stays setSelect.
 */
package com.garrilix.common.bean

/** One cell of the nine-grid lottery: its picture, its kind ("money" shows the cash background) and whether it is lit. */
class LotteryData {
    var url: String? = null
    var type: String? = null
    @get:JvmName("isSelect")
    var select: Boolean = false
}
