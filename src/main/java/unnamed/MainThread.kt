package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(action: DelayedAction) {
        handler.post { action.run() }
    }
}
