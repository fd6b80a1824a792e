package com.garrilix.common.event

import com.garrilix.common.bean.walk.HomeTask

/** A tap on a daily task row that the home page carries on (such as the new-user withdrawal). */
class HomeDailyTaskEvent(val task: HomeTask.DataBean.ListBean?)

/** A tap on the watch-ads task: [count] videos watched of the [limit] it needs. */
class HomeExtraVideoTaskClickEvent(@JvmField val count: Int, @JvmField val limit: Int)
