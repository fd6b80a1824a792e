/*
 * Reads the top activity from ActivityStackManager and reports a page's start to MobclickAgent
 * under the name given. currentPage supplies the activity's simple class name for that name.
 */
package unnamed

import com.garrilix.common.app.ActivityStackManager
import com.umeng.analytics.MobclickAgent

/** Page views for the analytics (Umeng counts pages by hand in its legacy mode). */
object PageTracker {

    /** The page on top: its activity's name. */
    @JvmStatic
    fun currentPage(): String = ActivityStackManager.getInstance().currentActivity().javaClass.simpleName

    @JvmStatic
    fun trackPage(page: String) = MobclickAgent.onPageStart(page)
}
