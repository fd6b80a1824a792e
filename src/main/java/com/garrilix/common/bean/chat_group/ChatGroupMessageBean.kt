/*
 * Every reply list in this package holds this class. Every field is nullable and starts null, so a
 * field the server leaves out for a message's type stays null. Check type before reading
 * type-specific fields such as hb_status or expire.
 */
package com.garrilix.common.bean.chat_group

/**
 * One chat message as the server sends it: [type] 1 red envelope, 2 text, 3 the user's own text, 4 ad row.
 * It holds the fields of every type, as the page turns it into the row bean of its type.
 */
open class ChatGroupMessageBean {
    var type: Int? = null
    var group_type: Int? = null
    var name: String? = null
    var touxiang: String? = null
    var msg: String? = null
    var hongbao_id: String? = null
    /** 1 claimable, 2 taken, 3 expired, 4 invalid, 5 all taken. */
    var hb_status: Int? = null
    /** 1 plain, 2 small (balance), 3 and 4 newcomer envelopes. */
    var hb_type: Int? = null
    var hb_title: String? = null
    var ad_status: Int? = null
    /** Seconds left to take it (the speed-grab group). */
    var expire: Int? = null
}
