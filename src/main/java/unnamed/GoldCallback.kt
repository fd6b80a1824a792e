/*
 * Callbacks for a reward: the granted gold with a message, or a failure message.
 */
package unnamed

import com.garrilix.common.bean.GoldBean

/** Hears what a reward came to: the gold the server granted, or why none came. */
interface GoldCallback {
    fun onGoldReceived(bean: GoldBean?, msg: String?)

    fun onFail(msg: String?)
}
