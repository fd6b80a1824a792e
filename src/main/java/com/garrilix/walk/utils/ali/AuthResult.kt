/*
 * Splits each &-separated part of "result" at its first "=". Parts without one are dropped, and
 * the named fields are read from the rest.
 */
package com.garrilix.walk.utils.ali

/**
 * Alipay's auth answer, as AuthTask.authV2 returns it: "resultStatus", and "result", key=value pairs
 * joined by & (result_code, user_id, alipay_open_id, auth_code), their values in quotes unless
 * [removeBrackets] drops them.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    /**
     * Example: result_code="200"&user_id="7" with removeBrackets gives 200 and 7. A value that
     * contains "=" stays whole because of limit 2. A null map, or one without "result", gives no
     * fields.
     */
    private val fields = rawResult?.get("result").orEmpty().split("&")
        .map { it.split("=", limit = 2) }.filter { it.size == 2 }
        .associate { (key, value) -> key to if (removeBrackets) value.removeSurrounding("\"") else value }

    val resultStatus: String? = rawResult?.get("resultStatus")
    val resultCode: String? = fields["result_code"]
    val user_id: String? = fields["user_id"]
    val alipayOpenId: String? = fields["alipay_open_id"]
    val authCode: String? = fields["auth_code"]
}
