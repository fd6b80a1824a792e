package com.garrilix.common.event

/**
 * A chat page's rewarded video ended: the page ([pageHashCode]) that asked, the video's [type]
 * (23001), the envelope position it was shown for ([finishFrom], 1071-1074) and its task ([action]).
 */
class ChatGroupFinishEvent(
    var pageHashCode: Int? = null,
    var type: Int? = null,
    var finishFrom: Int? = null,
    var action: String? = null
)
