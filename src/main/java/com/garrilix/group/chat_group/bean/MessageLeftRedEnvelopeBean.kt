package com.garrilix.group.chat_group.bean

import com.garrilix.common.bean.chat_group.ChatGroupMessageBean

/** A red envelope row (type 1). */
class MessageLeftRedEnvelopeBean : ChatGroupMessageBean()
