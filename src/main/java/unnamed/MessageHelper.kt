package unnamed

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean

/**
 * The WeChat side of a withdrawal: asks WeChat for a sign-in code ([sendCode]; the reply comes back as a
 * BindWXEvent of that position) and binds the account of that code ([bindWechatCode]); [callback] hears the
 * bound profile, or the failure.
 */
class MessageHelper(activity: Activity, private val callback: ViewCallback) : BindCallback {
    private val presenter = WechatBindPresenter(activity, this)

    fun sendCode(position: String) = presenter.sendAuthRequest(position)

    fun bindWechatCode(code: String) = presenter.fetchAccessToken(code)

    override fun onWechatBindSuccess(bean: WechatBean?) = callback.onWechatBound(bean)

    override fun onWechatBindFail(message: String?) = callback.onRequestFailed(message, 0)
}
