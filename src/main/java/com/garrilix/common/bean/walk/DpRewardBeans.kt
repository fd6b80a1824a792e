package com.garrilix.common.bean.walk

import com.garrilix.common.bean.GoldBean

/** The floating red packet's round: its gold and money, the news items one round needs, and whether today's rounds are done. */
class DpRewardData(
    var gold: String? = null,
    var redAmount: String? = null,
    var redNeedNewsNum: Int = 0,
    var isFinish: Boolean = false
)

/** The gold one round of the floating red packet brought. */
class DpRewardGoldData : GoldBean()
