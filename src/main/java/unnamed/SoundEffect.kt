/*
 * Each play makes a new MediaPlayer for the raw resource and starts it. The subclasses only fix
 * which resource getDefault returns.
 */
package unnamed

import android.media.MediaPlayer
import com.garrilix.common.app.AppContextHolder
import com.garrilix.group.R

/** A short sound played once, from a raw resource; [getDefault] is the effect's own sound. */
open class SoundEffect(private val default: Int) {

    fun getDefault(): Int = default

    fun play(sound: Int) {
        // MediaPlayer.create returns null when it cannot prepare the resource, and then nothing
        // plays.
        MediaPlayer.create(AppContextHolder.context, sound)?.run {
            // Releases the player once the sound ends, because nothing else keeps a reference to
            // it.
            setOnCompletionListener { it.release() }
            start()
        }
    }
}

/** The sound of an envelope's money arriving. */
object RedArrivedEffect : SoundEffect(R.raw.chat_group_red_arrived)

/** The sound of the thank-you handshake on the result page. */
object ShakeHandsEffect : SoundEffect(R.raw.chat_group_shake_hands)
