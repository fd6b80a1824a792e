/*
 * Adds two per-row flags to a chat message, both starting false.
 */
package com.garrilix.group.chat_group.bean

import com.garrilix.common.bean.chat_group.ChatGroupMessageBean

/** An ad row (type 4): its ad loads once, and the row hides when the ad is closed. */
class MessageLeftADBean : ChatGroupMessageBean() {
    var hideAD: Boolean? = false
    var loadedAD: Boolean? = false
}
