package com.garrilix.common.event

/** Posted on EventBus with [RewardEvent]: the position ([AdEventType]) whose rewarded video was watched. */
class AnswerHomeSignInEvent(val type: Int)
