package com.garrilix.group.chat_group.bean

import com.garrilix.common.bean.chat_group.ChatGroupMessageBean

/** A text row of another member (type 2). */
class MessageLeftTextBean : ChatGroupMessageBean()
