package com.garrilix.group.chat_group.bean

import com.garrilix.common.bean.chat_group.ChatGroupMessageBean

/** A text row the user sent (type 3). */
class MessageRightTextBean : ChatGroupMessageBean()
