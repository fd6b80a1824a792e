/*
 * ErrorCallback is the narrow failure interface that the helpers need. ViewCallback extends it
 * with the other reports, so one object can serve every helper.
 */
package unnamed

import com.garrilix.common.bean.tx.WechatBean

/** A request of a withdraw helper failed: its message and code. */
interface ErrorCallback {
    fun onRequestFailed(msg: String?, code: Int)
}

/** What the withdraw helpers report: an account bound or authorised, a server message or status, a result. */
interface ViewCallback : ErrorCallback {
    fun onAuthPassed()

    fun onMessage(string: String?)

    fun onStatusText(statusText: String?)

    fun onWechatBound(bean: WechatBean?)

    fun onWithdrawResult(data: Any?, cash: Int)
}
