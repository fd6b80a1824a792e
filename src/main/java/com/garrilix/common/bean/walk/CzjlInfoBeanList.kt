/*
 * Each Record keeps money, time and status as strings, all nullable and starting null.
 */
package com.garrilix.common.bean.walk

/** The user's withdrawals, as the server lists them. */
class CzjlInfoBeanList {
    var list: List<Record>? = null

    class Record {
        var money: String? = null
        var time: String? = null
        var status: String? = null
    }
}
