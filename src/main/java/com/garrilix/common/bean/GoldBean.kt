package com.garrilix.common.bean

/** Gold the server granted for a reward. */
open class GoldBean {
    var gold: Int = 0
    /** What the gold was for, and where it came from (set by the model that asked). */
    var type: String? = null
    var goldSource: String? = null
}
