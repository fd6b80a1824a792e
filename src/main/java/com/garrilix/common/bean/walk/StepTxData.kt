/*
 * Plain value holder; only is_verify_phone, is_verify_captcha and bind_wx are var, so only those
 * flags can change after construction.
 */
package com.garrilix.common.bean.walk

data class StepTxData(
    val captcha_id: String,
    var is_verify_phone: Boolean,
    var is_verify_captcha: Boolean,
    val verify_mode: String,
    val money: String,
    var bind_wx: Boolean,
    val bind_zfb: Boolean,
    val type: String,
    val withdraw_id: String,
    val tixian_id: Int,
    val isBig:Boolean,
    val pay_type:Int
)
