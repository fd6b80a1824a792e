/*
 * A mutable holder whose fields start at 0 or empty strings until a caller sets them.
 */
package com.garrilix.common.bean

/** What a rewarded video is shown for: the reward's position and task, the page's module type. */
class RewardVideoParam {
    var position: Int = 0
    var taskId: String? = ""
    var did: String? = ""
    var type: Int = 0
    /** The page that asked, so its reward can be matched to it. */
    var pageHashCode: Int = 0
}
