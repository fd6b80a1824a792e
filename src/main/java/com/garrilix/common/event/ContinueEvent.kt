package com.garrilix.common.event

/** A rewarded ad asked for at [position] (its request code) has been watched: the flow that asked goes on. */
class ContinueEvent(val position: Int)

/** A rewarded ad was skipped. */
class AdSkipEvent
