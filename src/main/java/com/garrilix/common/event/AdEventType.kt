/*
 * The codes run from 1001 to 1010 with no gaps or repeats, so each names exactly one position. As
 * an event, the class carries withAd, tag and extra along with the position code in type.
 */
package com.garrilix.common.event

/**
 * The ad positions the app's rewards are asked under (the rewarded ad's request code), and, posted as an
 * event, a request for the ad of one of them: [type], the reward's [tag] and [extra] data.
 */
class AdEventType(val withAd: Boolean, val tag: String, val type: Int, val extra: String) {
    companion object {
        const val REWARD = 1001
        const val SIGN_IN = 1002
        const val HOME_TASK = 1003
        const val HOME_DRAW_RED_VIDEO = 1004
        const val HOME_RTA_WITHDRAW = 1005
        const val REWARD_WITHDRAW = 1006
        const val LOGIN_POSITION = 1007
        const val WECHAT_LOGIN_REQUEST = 1008
        const val PLAYGAME_ENTERGAME1_VIDEO = 1009
        const val SQHB_TYPE = 1010
    }
}
