/*
 * Listener interface: success gets the ad list, and failure gets the server's code and message.
 */
package unnamed

import com.garrilix.common.bean.walk.BannerAdInfo

/** A page's banner ads to show (at most one), or the server's code and message. */
interface PageAdCallback {
    fun onSuccess(ads: List<BannerAdInfo>)

    fun onFail(code: Int, msg: String?)
}
