package com.garrilix.common.bean.walk

/** The home header's task tiles, as the server sends them. */
class MainBatteryHeaderTaskBeanList(var list: List<MainHeaderTaskBean>? = null)
