package com.garrilix.common.bean.walk

/** A task tile of the home header: its cooldown [times] in seconds and the claims left today. */
class MainHeaderTaskBean(
    var task_id: Int = 0,
    var type: String? = null,
    var name: String? = null,
    var times: Int = 0,
    var remain_num: Int = 0
)
