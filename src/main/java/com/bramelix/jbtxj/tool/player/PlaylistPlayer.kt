/*
 * Plays a public playlist one track at a time, creating a fresh MediaPlayer for each track and
 * releasing the previous one. playCurrent wraps currentIndex into range and prepares
 * asynchronously; the prepared callback starts playback and publishes the index with selected =
 * true. The completion callback advances the index, wrapping to 0, and plays again, so the list
 * loops.
 */
package com.bramelix.jbtxj.tool.player

import android.media.MediaPlayer
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.walk.AutoNextMusicModel
import java.io.IOException

object PlaylistPlayer {
        private var mediaPlayer: MediaPlayer? = null
        var currentIndex = 0
        var playlist: MutableList<SoundTypeListBean.Result.Data.Data_2> = ArrayList()

        fun playCurrent() {
            // An empty list returns before release, leaving any current player untouched.
            if (playlist.isEmpty()) return

            // Out-of-range indexes wrap: size or beyond becomes 0 and any negative becomes the
            // last index, e.g. -1 with 3 tracks becomes 2.
            if (currentIndex >= playlist.size) {
                currentIndex = 0
            } else if (currentIndex < 0) {
                currentIndex = playlist.size - 1
            }

            // Releasing first keeps at most one player alive; the old reference is dropped before
            // the new one is assigned.
            release()

            mediaPlayer = MediaPlayer().apply {
                // Only IOException is caught; other exceptions from setDataSource or prepareAsync
                // propagate to the caller.
                try {
                    setDataSource(playlist[currentIndex].audiourl)
                    prepareAsync()

                    setOnPreparedListener { player ->
                        startAndPublish(player)
                    }

                    setScreenOnWhilePlaying(true)

                    setOnCompletionListener { player ->
                        playNext(player)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        private fun startAndPublish(player: MediaPlayer) {
            player.start()
            appViewModel().autoNextMusic.value=
                AutoNextMusicModel(currentIndex, selected = true, playlist = playlist)
        }

        private fun playNext(player: MediaPlayer) {

            // Example with 3 tracks at index 2: nextIndex is 3, newIndex 0, track 0 starts, and 3
            // is published.
            val nextIndex = currentIndex + 1
            var newIndex: Int
            if (nextIndex >= playlist.size) {
                newIndex = 0
            } else {
                newIndex = nextIndex
            }
            currentIndex = newIndex
            playCurrent()
            // 发布的是未回绕的下一个下标
            appViewModel().autoNextMusic.value=
                AutoNextMusicModel(nextIndex, selected = false, playlist = playlist)

        }

        fun pause() {
            mediaPlayer?.apply {
                try {
                    pause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun isPlaying(): Boolean {
            // Reports false for an empty playlist even if a player object still exists.
            return if (mediaPlayer == null || playlist.isEmpty()) {
                false
            } else mediaPlayer!!.isPlaying
        }

        fun resume() {
            mediaPlayer?.apply {
                try {
                    start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun release() {
            // stop may throw in some states; release still runs, and the reference is
            // cleared.
            mediaPlayer?.apply {
                try {
                    stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    release()
                }
            }
            mediaPlayer = null
        }
    }
