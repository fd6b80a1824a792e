package com.garrilix.common.bean.walk

/** A reward-video task: how many videos it needs and the nonce of this round. */
class RewardVideoBean(var videoNum: Int = 0, var randStr: String? = null)
