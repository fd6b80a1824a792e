/*
 * Messages sent or posted to this handler are processed on the main thread and passed unchanged to
 * the callback given at construction.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/** A main-thread handler that hands its messages to [callback]. */
class MessageHandler(private val callback: Callback) : Handler(Looper.getMainLooper()) {

    /**
     * The owner implements this, and it is called on the main thread once per message.
     */
    interface Callback {
        fun handleMsg(msg: Message)
    }

    override fun handleMessage(msg: Message) {
        callback.handleMsg(msg)
    }
}
