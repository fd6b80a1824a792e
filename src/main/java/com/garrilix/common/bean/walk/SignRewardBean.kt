package com.garrilix.common.bean.walk

/** The gold a sign-in earned. */
class SignRewardBean {
    var gold: Int = 0
}
