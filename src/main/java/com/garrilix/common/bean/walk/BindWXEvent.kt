package com.garrilix.common.bean.walk

/** WeChat's answer to a sign-in request: the auth [code] (none when refused), the request's [position], WeChat's result code. */
class BindWXEvent(var code: String? = null, var position: String? = null, var resultCode: Int? = null)
