/*
 * Sits between a caller and WechatBindPresenter. The presenter is given this object as its
 * BindCallback, so its outcomes come back here and are forwarded by the interfaces the caller's
 * callback implements. A callback that implements both ViewCallback and WechatLoginCallback hears
 * a success twice. sendCode records the position before asking, so the position can be read when
 * the reply arrives.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.network.WechatLoginCallback

/**
 * The WeChat side of a withdrawal: asks WeChat for a sign-in code ([sendCode]; the reply comes back as a
 * BindWXEvent of that position) and binds the account of that code ([bindWechatCode]); [callback] hears the
 * bound profile, or the failure. The feed home signs in through it the same way.
 */
class MessageHelper(activity: Activity, private val callback: ErrorCallback) : BindCallback {
    private val presenter = WechatBindPresenter(activity, this)

    /** The position of the last code asked for. */
    var position: String? = null
        private set

    fun sendCode(position: String) {
        this.position = position
        presenter.sendAuthRequest(position)
    }

    /**
     * Hands the code to the presenter, whose result returns through the BindCallback methods
     * below.
     */
    fun bindWechatCode(code: String) = presenter.fetchAccessToken(code)

    /** A withdrawal hears the bound account, a sign-in ([WechatLoginCallback]) the user's profile. */
    override fun onWechatBindSuccess(bean: WechatBean?) {
        (callback as? ViewCallback)?.onWechatBound(bean)
        (callback as? WechatLoginCallback)?.onWechatLogin(bean)
    }

    /**
     * A failure always reaches onRequestFailed with code 0, whichever interfaces the callback
     * implements.
     */
    override fun onWechatBindFail(message: String?) = callback.onRequestFailed(message, 0)
}
