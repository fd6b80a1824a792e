/*
 * auth_info stays null when the reply leaves it out.
 */
package com.garrilix.common.bean.walk

/** The server's answer to an Alipay auth query: the signed auth info that Alipay's AuthTask takes. */
class ZfbAuthBean {
    var auth_info: String? = null
}
