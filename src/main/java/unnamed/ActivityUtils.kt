/*
 * Liveness check for an activity: null, finishing or destroyed all count as not alive.
 */
package unnamed

import android.app.Activity

object ActivityUtils {
    /** The activity can still show something: it is neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
