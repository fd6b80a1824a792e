/*
 * Turns a key into an EventBus event; only the user-info key posts anything, and any other key is
 * ignored.
 */
package unnamed

import com.garrilix.common.event.UpdateUserInfoEvent
import org.greenrobot.eventbus.EventBus

/** Tells the app's pages of a change by key: [refreshKey], the user's info (balance, draws) changed. */
object EventHelper {
    fun refreshKey() = "refresh_user_info"

    fun post(key: String) {
        if (key == refreshKey()) EventBus.getDefault().post(UpdateUserInfoEvent())
    }
}
