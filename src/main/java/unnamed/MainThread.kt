/*
 * Every action goes through one Handler bound to the main looper, so it runs on the main thread
 * whichever thread posts it.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Runs actions on the main thread, now or after a delay. */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(action: DelayedAction) {
        handler.post(action)
    }

    @JvmStatic
    fun postDelayed(action: DelayedAction, delayMillis: Long) {
        // The delay counts from the moment of posting.
        handler.postDelayed(action, delayMillis)
    }
}
