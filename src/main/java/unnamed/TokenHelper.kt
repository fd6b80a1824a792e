/*
 * Wraps AlipayBinder, which was given this object as its listener. Results are forwarded to
 * ViewCallback, and failures always carry code 0.
 */
package unnamed

import android.app.Activity

/** The Alipay side of a withdrawal: binds the user's Alipay account; [callback] hears that it passed, or the failure. */
class TokenHelper(activity: Activity, private val callback: ViewCallback) : AlipayBindListener {
    private val binder = AlipayBinder(activity, this)

    fun requestToken() = binder.bindAlipay()

    override fun onBindSuccess() = callback.onAuthPassed()

    override fun onBindFail(msg: String?) = callback.onRequestFailed(msg, 0)
}
