/*
 * Callbacks for how a WeChat bind ended, with its bean or a message.
 */
package unnamed

import com.garrilix.common.bean.tx.WechatBean

/** Told how a WeChat bind (WechatBindPresenter) ended. */
interface BindCallback {
    fun onWechatBindSuccess(bean: WechatBean?)

    fun onWechatBindFail(message: String?)
}
