package com.garrilix.common.bean

/** Gold the server granted for a reward. */
class GoldBean {
    var gold: Int = 0
}
