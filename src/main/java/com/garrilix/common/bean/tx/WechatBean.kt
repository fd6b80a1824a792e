package com.garrilix.common.bean.tx

/** A WeChat user's profile. */
class WechatBean {
    var nickname: String? = null
    var headimgurl: String? = null
}
