/*
 * money is a nullable String, which callers format or parse themselves.
 */
package com.garrilix.common.bean

/** The server's answer to an RTA withdrawal: the money paid out. */
class TargetWithdrawResultBean {
    var money: String? = null
}
