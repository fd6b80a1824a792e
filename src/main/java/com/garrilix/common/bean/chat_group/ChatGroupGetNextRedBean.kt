/*
 * Both fields are nullable, so a field the reply leaves out reads null.
 */
package com.garrilix.common.bean.chat_group

/** The speed-grab group's next envelope, or [finish] when none is left. */
class ChatGroupGetNextRedBean {
    var finish: Boolean? = null
    var list: List<ChatGroupMessageBean>? = null
}
