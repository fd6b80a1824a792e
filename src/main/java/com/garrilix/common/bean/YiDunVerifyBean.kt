package com.garrilix.common.bean

/** The server's verdict on a captcha or phone check. */
class YiDunVerifyBean(var isResult: Boolean = false)

/** The server's answer to a failed captcha: out of tries ends the withdrawal, with the text to show. */
class YiDunVerifyErrorBean(var isCaptchaVerifyOut: Boolean = false, var captchaVerifyOutText: String? = null)
