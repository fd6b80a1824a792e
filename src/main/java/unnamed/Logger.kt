/*
 * Each call writes one line through android.util.Log at its level, and Java callers reach the
 * methods as statics.
 */
package unnamed

import android.util.Log

/**
 * The app's log: debug, info and error lines under a tag.
 */
object Logger {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        // A null message is logged as the text "null", since Kotlin's toString on null gives that.
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
