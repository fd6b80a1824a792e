/*
 * The list holds ChatGroupMessageBean rows and stays null when the reply omits it.
 */
package com.garrilix.common.bean.chat_group

/** One ad row to insert. */
class ChatGroupFeedMessageBean {
    var list: List<ChatGroupMessageBean>? = null
}
