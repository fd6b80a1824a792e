/*
 * Forwards every broadcast it receives to one listener, whatever the intent says, and ignores the
 * broadcast when no listener is set.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells its listener of every connectivity change broadcast. */
class NetworkChangeReceiver : BroadcastReceiver() {
    private var listener: (() -> Unit)? = null

    /**
     * A later call replaces the earlier listener.
     */
    fun setOnNetworkChangeListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.invoke()
    }
}
