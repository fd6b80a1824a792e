/*
 * One method receives the WeChat profile, which may be null.
 */
package com.garrilix.common.network

import com.garrilix.common.bean.tx.WechatBean

/** Told when a WeChat sign-in succeeded, with the user's WeChat profile. */
interface WechatLoginCallback {
    fun onWechatLogin(bean: WechatBean?)
}
