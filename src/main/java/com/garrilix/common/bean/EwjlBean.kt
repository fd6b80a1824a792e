/*
 * Holds one withdrawal option read from JSON, with each property bound to its JSON key through
 * Gson's SerializedName. It carries the amount, the progress toward unlocking the withdrawal
 * (finishNum of needNum steps), the captcha and phone verification flags, whether WeChat or Alipay
 * is bound, and how many withdrawals remain.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Several properties have no default, so there is no no-argument constructor. Gson therefore
 * builds instances without running the constructor, which means even the `= 0` defaults stay null
 * when a key is missing.
 */
data class EwjlBean(

    @SerializedName("btnContent")
    var btnContent: String? = null,
    @SerializedName("captcha_id")
    var captchaId: String? = null,

    //完成几步后可以提现
    @SerializedName("finish_num")
    var finishNum: Int? = 0,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("is_tx")
    var isTx: Boolean?,
    @SerializedName("is_verify_captcha")
    var isVerifyCaptcha: Boolean?,
    @SerializedName("is_verify_phone")
    var isVerifyPhone: Boolean?,
    @SerializedName("money")
    var money: Float? = 0f,

    //需要完成几步提现
    @SerializedName("need_num")
    var needNum: Int? = 0,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    //页面路由
    @SerializedName("url")
    var url: String?,
    //是否绑定微信
    @SerializedName("bind_wx")
    var bind_wx: Boolean?,
    //是否绑定支付宝
    @SerializedName("bind_zfb")
    var bind_zfb: Boolean?,


    //验证模式
    @SerializedName("verify_mode")
    var verifyMode: String?,

    // 剩余提现次数
    @SerializedName("sytxcs")
    var remain_num: Int? = 0,

    //提现id
    @SerializedName("withdraw_id")
    var withdrawId: String?

)
