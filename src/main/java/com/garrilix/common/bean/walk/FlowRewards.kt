package com.garrilix.common.bean.walk

/** The gold a sign-in brought. */
class SignRewardBean(var gold: Int = 0)

/** The gold a flow reward brought. */
class FlowRewardBean(var gold: Int = 0)
