/*
 * is_expire starts null, so an omitted field reads null rather than false.
 */
package com.garrilix.common.bean.chat_group

/** Whether the newcomer envelope has expired. */
class ChatGroupNewerRedExpireBean {
    var is_expire: Boolean? = null
}
