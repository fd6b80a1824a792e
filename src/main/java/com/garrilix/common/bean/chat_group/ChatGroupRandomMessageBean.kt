/*
 * The list holds ChatGroupMessageBean rows and stays null when the reply omits it.
 */
package com.garrilix.common.bean.chat_group

/** The next message of the group's own talk. */
class ChatGroupRandomMessageBean {
    var list: List<ChatGroupMessageBean>? = null
}
