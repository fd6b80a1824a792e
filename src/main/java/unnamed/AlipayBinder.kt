/*
 * Chains three steps: bindAlipay asks the server for auth info, onAuthSuccess feeds it to Alipay's
 * auth, and the auth's user id, open id and auth code go to the server bind; every outcome ends at
 * the listener.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.walk.home.model.BindZfbModel
import com.garrilix.walk.utils.ali.AliAuthHelper

/**
 * Binds the user's Alipay account: the server's auth info (BindZfbModel.queryZfbAuth), Alipay's auth
 * (AliAuthHelper.authV2), then the bind on the server (BindZfbModel.bindZfb); [listener] is told how it ended.
 */
class AlipayBinder(private val activity: Activity, private val listener: AlipayBindListener) {
    private val model = BindZfbModel(this)

    fun bindAlipay() = model.queryZfbAuth()

    /**
     * A failed Alipay auth ends here: the server bind is skipped and the listener gets a fixed
     * message instead.
     */
    fun onAuthSuccess(bean: ZfbAuthBean) = AliAuthHelper.authV2(activity, bean.auth_info,
        { model.bindZfb(it.userId, it.alipayOpenId, it.authCode) }, { listener.onBindFail("支付宝授权失败") })

    fun onBindSuccess() = listener.onBindSuccess()

    fun onBindFail(msg: String?) = listener.onBindFail(msg)
}
