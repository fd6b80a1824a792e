package com.garrilix.common.bean

/** Whether the server counts the user among the RTA target users, who are offered a first withdrawal. */
class RtaIsTargetBean(var isIs_rta_target: Boolean = false)
