/*
 * Sends analytics events to Umeng; a null context falls back to the app context.
 */
package unnamed

import android.content.Context
import com.garrilix.common.app.AppContextHolder
import com.umeng.analytics.MobclickAgent

/** The app's event analytics, handed on to Umeng: an event id with its labels, if any. */
object Analytics {
    @JvmStatic
    fun getInstance() = this

    fun onEvent(context: Context?, eventId: String, vararg labels: String?) {
        val from = context ?: AppContextHolder.context
        // Labels are joined into one string, e.g. ("home", "tab") sends "home-tab"; with no labels
        // only the event id is sent.
        if (labels.isEmpty()) MobclickAgent.onEvent(from, eventId) else MobclickAgent.onEvent(from, eventId, labels.joinToString("-"))
    }
}
