/*
 * Mirrors the server's snake_case fields. is_signed is an Int, not a Boolean, and bind_zfb appears
 * both for the user and for each day.
 */
package com.garrilix.common.bean

/** The new user's 7-day sign-in, from the home page's user data: one entry a day. */
class SignInDataHomeBean {
    var daily_gold: List<DailyGold>? = null
    var bind_zfb: Boolean? = false
    var signed_finish: Boolean = false

    /** One day: its money, whether it is today and signed, and the reward videos it asks for. */
    class DailyGold {
        var money: String? = ""
        var is_today: Boolean = false
        var is_signed: Int = 0
        /**
         * Nullable, unlike is_today and is_signed, so a day may leave it out.
         */
        var jlsp_num: Int? = 0
        var bind_zfb: Boolean = false
        var withdraw_id: String? = ""
        var type: String? = ""
        /** The withdrawal's account type and the checks the server asks for before paying it. */
        var txType: Int = 0
        var is_verify_captcha: Boolean? = false
        var is_verify_phone: Boolean? = false
        var captcha_id: String? = ""
        var verify_mode: String? = ""
    }
}
