package com.garrilix.common.event

/** The positions a request and its answer are matched by (ads, sign-in). */
object AdEventType {
    /** The first-run WeChat sign-in of the feed home. */
    const val WECHAT_LOGIN_REQUEST = 1080
}
