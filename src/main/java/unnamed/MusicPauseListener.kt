/*
 * When the app goes to the background, pauses GlobalMusicPlayer and PlaylistPlayer, each only if
 * it is playing. onForeground is empty, so playback is not resumed when the app returns.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.bramelix.jbtxj.tool.player.GlobalMusicPlayer
import com.bramelix.jbtxj.tool.player.PlaylistPlayer

internal class MusicPauseListener : Utils.OnAppStatusChangedListener {

    override fun onBackground(activity: Activity) {
        // 当 App 退到后台时自动暂停一切音乐
        if (GlobalMusicPlayer.isPlaying()) {
            GlobalMusicPlayer.pause()
        }
        //当 App 退到桌面时自动暂停一切音乐
        if (PlaylistPlayer.isPlaying()) {
            PlaylistPlayer.pause()
        }
    }

    override fun onForeground(activity: Activity) {
    }
}
