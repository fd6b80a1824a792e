/*
 * register attaches a MusicPauseListener to app foreground and background changes through
 * AppUtils.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils

object AppLifecycleHelper {

    fun register() {
        AppUtils.registerAppStatusChangedListener(MusicPauseListener())
    }
}
