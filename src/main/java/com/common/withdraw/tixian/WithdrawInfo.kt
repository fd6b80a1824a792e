/*
 * Holds one withdrawal's data in a mutable TxInfoBean. WithdrawInfo wraps that bean while the view
 * model works through the withdrawal, and it derives the verify prompt's text from the bean's two
 * check flags.
 */
package com.common.withdraw.tixian

import com.garrilix.common.utils.TextConstants

/**
 * A withdrawal: what is withdrawn and to which account ([withdrawType] 1 WeChat, 2 Alipay), the checks the
 * server asks for, the ad steps on the way, and, once paid, the next task ([targetText]).
 */
open class TxInfoBean {
    var withdrawId = ""
    var captchaId = ""
    var isVerifyCaptcha = false
    var isVerifyPhone = false
    var money = 0f
    var userMoney: String? = null
    var type = ""
    var verifyMode = ""
    var bindWx = false
    var bindZfb = false
    /**
     * Defaults to 2, so a bean whose withdrawType is never set is treated as Alipay by the bind
     * check.
     */
    var withdrawType = 2
    var targetText: String? = null
    var isAdCompleted = false
    var isAdWatched = false
    var isPending = false
    var isSubmitted = false
}

/** The withdraw dialogs name the same bean so. */
typealias WithdrawInfoBean = TxInfoBean

/** The withdrawal under way: it needs the verify prompt while the server asks for a captcha or a phone check. */
class WithdrawInfo(val bean: TxInfoBean) {
    fun needVerify(): Boolean = bean.isVerifyCaptcha || bean.isVerifyPhone

    /**
     * The captcha is named when both checks are set, matching the order the view model runs them
     * in. The result is null when neither check is set.
     */
    fun verifyContent(): String? =
        if (needVerify()) "为保障${TextConstants.getText03()}安全，请先完成<font color='#DC0A16'>${if (bean.isVerifyCaptcha) "安全" else "手机号"}验证</font>" else null
}
