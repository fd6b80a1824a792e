/*
 * Each Record holds a title, an Int gold that defaults to 0, and a time string.
 */
package com.garrilix.common.bean.walk

/** The user's gold income, as the server lists it. */
class CountInfoBeanList {
    var list: List<Record>? = null

    class Record {
        var title: String? = null
        var gold: Int = 0
        var time: String? = null
    }
}
