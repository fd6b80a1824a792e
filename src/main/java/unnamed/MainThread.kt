package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(action: DelayedAction) {
        handler.post(action)
    }

    @JvmStatic
    fun postDelayed(action: DelayedAction, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
