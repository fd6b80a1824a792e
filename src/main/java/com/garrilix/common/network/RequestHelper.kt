/*
 * Supplies the pieces NetworkClient.post adds to every request: a fresh mutable map of common
 * fields, which callers may extend, and the HEADER string.
 */
package com.garrilix.common.network

import com.garrilix.common.app.AppContextHolder
import unnamed.AppConfig
import unnamed.AppInfo

/**
 * What every request to the app's server carries: the common form fields and the sign header.
 */
object RequestHelper {

    /** The fields sent with every request: app, channel and user. */
    @JvmStatic
    fun getPostData(): MutableMap<String, String> = mutableMapOf(
        "appid" to AppInfo.appId,
        "channel" to AppContextHolder.getChannel(),
        "uid" to AppConfig.getInstance().getUserId()
    )

    /**
     * The HEADER value: the time of the request, with the user's token when [withToken] and the
     * app id when [withApp], as `key=value` pairs joined by `&`.
     */
    @JvmStatic
    fun makeHeader(withToken: Boolean, withApp: Boolean): String {
        // Seconds, not milliseconds: 1234567 ms gives ts=1234, so the value changes once a second.
        val parts = mutableListOf("ts=${System.currentTimeMillis() / 1000}")
        // The parts keep the order ts, token, appid; with both flags the result is
        // ts=…&token=…&appid=…, and NetworkClient asks for (true, false).
        if (withToken) parts.add("token=${AppConfig.getInstance().getToken()}")
        if (withApp) parts.add("appid=${AppInfo.appId}")
        return parts.joinToString("&")
    }
}
