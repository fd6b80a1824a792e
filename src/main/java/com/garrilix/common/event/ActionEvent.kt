package com.garrilix.common.event

/** Posted on EventBus when a home entry is shown (type 0) or tapped (type 1): ActionReportModel reports it. */
class ActionEvent(val eventId: Int, val type: Int)
