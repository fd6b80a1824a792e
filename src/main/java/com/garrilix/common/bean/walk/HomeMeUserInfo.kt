/*
 * The header's fields are wrapped in data. Money and withdraw are strings while gold is an Int
 * defaulting to 0, and ad_word keeps the notices in the order the server sent them.
 */
package com.garrilix.common.bean.walk

/** The earnings header: the user's gold, money and withdrawals, sign-up date, avatar and the scrolling notices. */
class HomeMeUserInfo(var data: Data? = null) {
    class Data(
        var nickname: String? = null,
        var userhead: String? = null,
        var regTime: String? = null,
        var gold: Int = 0,
        var money: String? = null,
        var withdraw: String? = null,
        var ad_word: List<MarqueeViewBean>? = null
    )
}

/** One scrolling notice. */
class MarqueeViewBean(var content: String? = null)
