/*
 * All three fields start null and are set after construction.
 */
package com.garrilix.common.event

/** What Alipay's auth answered: the Alipay user, open id and auth code. */
class AuthEvent {
    var userId: String? = null
    var alipayOpenId: String? = null
    var authCode: String? = null
}
