/*
 * Receives WeChat's replies through the Intent that started it. onCreate passes that Intent to the
 * WeChat API, which calls onReq or onResp back on this activity. Only sign-in replies are
 * forwarded, on the default EventBus, to whichever subscriber matches their position.
 */
package com.bramelix.jbtxj.wxapi

import android.app.Activity
import android.os.Bundle
import com.garrilix.common.bean.walk.BindWXEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's reply receiver: WeChat opens it with its answer to a request. A sign-in's answer
 * (SendAuth.Resp) is posted as a BindWXEvent: its code (none when refused), the position its request's
 * state names (WechatBindPresenter sends "wechat_sdk_bind_" + position) and WeChat's result code.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            // A state without the prefix passes through unchanged, and a null state gives a null
            // position. For example, "wechat_sdk_bind_withdraw" gives "withdraw".
            EventBus.getDefault().post(BindWXEvent(resp.code, resp.state?.removePrefix("wechat_sdk_bind_"), resp.errCode))
        }
        // Any reply ends the activity, so it does not stay open after WeChat answers.
        finish()
    }
}
