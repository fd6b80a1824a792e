/*
 * Mutable holder for one rewarded-ad request. setParams and setCallback fill it, AdRequestCallback
 * reads the fields back, and build gives the slot to load.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot

/**
 * What a rewarded ad is shown for: the page's module type, the reward's position (its request code), task and
 * device ids, the asking page, and who hears the gold. The presenter loads the ad [build] describes; the
 * [AdRequestCallback] made from this builder asks the server for the reward once the ad is watched.
 */
class AdRequestBuilder(val activity: Activity, val moduleType: Int) {
    var requestCode = 0
        private set
    var taskId: String? = ""
        private set
    var did: String? = ""
        private set
    var pageHashCode = 0
        private set
    var goldCallback: GoldCallback? = null
        private set

    @JvmOverloads
    fun setParams(position: Int, taskId: String?, did: String?, pageHashCode: Int = 0) {
        requestCode = position
        this.taskId = taskId
        this.did = did
        this.pageHashCode = pageHashCode
    }

    fun setCallback(callback: GoldCallback?) {
        goldCallback = callback
    }

    /**
     * The slot carries only the reward code id; none of the builder's other fields go into it.
     */
    fun build(): AdSlot = AdSlot.Builder().setCodeId(AppInfo.rewardCode).build()
}
