package com.garrilix.common.event

/** Where a request comes from: the screens' position codes (a WeChat sign-in request's state carries one). */
class AdEventType {
    companion object {
        const val LOGIN_POSITION = 1077
    }
}
