package com.garrilix.common.bean.walk

/** The home list's header row (type 1): the user's data, the step count shown and the header's task tiles. */
class HomeMainUserInfo(
    var data: HomeMainUserDataBean? = null,
    var stepSum: Int = 0,
    var taskBeanList: List<MainHeaderTaskBean>? = null,
    var homeSignTask: HomeSignTask? = null
)
