/*
 * Each progress row holds its label text and a status. Both start as null or 0 until they are
 * filled.
 */
package com.garrilix.common.bean

/** The server's watch-videos withdraw task: its first entry is the one under way. */
class WithdrawExtraVideoInfo(var data: List<EwjlBean>? = null)

/** One row of the watch-videos progress: [status] 0 to watch, 1 the next one, 2 watched. */
class WithdrawExtraProgressBean {
    var text: String? = null
    var status = 0
}
