/*
 * Every field defaults to null except sex, which defaults to 0 (unknown) when the reply omits it.
 */
package com.garrilix.common.bean.tx

/** A WeChat user, as WeChat's sns/userinfo answers (read by Gson). */
class WechatBean {
    var unionid: String? = null
    var openid: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
    /** 1 male, 2 female, 0 unknown. */
    var sex: Int = 0
    var province: String? = null
    var city: String? = null
}
