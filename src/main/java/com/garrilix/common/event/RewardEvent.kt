package com.garrilix.common.event

/** Posted on EventBus when a rewarded video has earned its reward: the position the video was shown for. */
class RewardEvent(val position: Int?)
