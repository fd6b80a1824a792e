/*
 * Exposes app and user details to page JavaScript, and routes the page's close request to a
 * listener set by the host.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import com.garrilix.common.utils.AppUtils
import unnamed.AppConfig
import unnamed.AppInfo

/**
 * The bridge a web page calls as `window.android`: who the user is, which app and version, and
 * closing the page.
 */
open class BaseJsInterface(private val activity: Activity?) {

    /**
     * Unset until setOnCloseListener runs, so close does nothing before that.
     */
    private var onClose: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    @JavascriptInterface
    open fun close() {
        // JavaScript calls arrive off the main thread, so the listener runs through runOnUiThread;
        // without an activity the call is dropped.
        activity?.runOnUiThread { onClose?.invoke() }
    }

    @JavascriptInterface
    open fun getAppId(): String = AppInfo.appId

    /** The server the app talks to. */
    @JavascriptInterface
    open fun getCurHost(): String = System.getProperty("app.server.url").orEmpty()

    @JavascriptInterface
    open fun getUid(): String = AppConfig.getInstance().getUserId()

    @JavascriptInterface
    open fun getVersion(): String = AppUtils.getVersionName(activity)
}
