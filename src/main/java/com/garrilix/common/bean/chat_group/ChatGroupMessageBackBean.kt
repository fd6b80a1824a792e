/*
 * The list holds ChatGroupMessageBean rows and stays null when the reply omits it.
 */
package com.garrilix.common.bean.chat_group

/** The group's replies to the user's message. */
class ChatGroupMessageBackBean {
    var list: List<ChatGroupMessageBean>? = null
}
