/*
 * Process-wide player around one MediaPlayer that exists only after initPlayer, so play, pause,
 * resume and setLooping do nothing before it. It tracks an integer state from PlayState and
 * reports each change through onStateListener; the usual order is initPlayer, play, wait for
 * PLAYABLE from onPrepared, then resume to start. While playing, a single-thread scheduler polls
 * the position every millisecond and posts a percentage to the main looper, where ProgressHolder
 * hands it to progressListener. The poller thread reads the volatile state and makes MediaPlayer
 * reads synchronized on this object.
 */
package com.bramelix.jbtxj.tool.player

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Function: 全局播放管理器
 */
object GlobalMusicPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {

    private var mediaPlayer: MediaPlayer? = null

    var currentData: MusicData? = null
        private set

    private var initialized = false

    private var progressExecutor: ScheduledExecutorService? = null

    /**
     * Only checked when resume starts the poller, so set it before resume or no progress is polled
     * until a later resume.
     */
    var progressListener: ((Int) -> Unit)? = null

    /**
     * Defaults to an empty lambda, so state changes go nowhere until a caller replaces it.
     */
    var onStateListener: ((Int) -> Unit)? = { }

    @Volatile
    private var state = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    private fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    private fun startProgressTimer() {
        if (progressListener == null) {
            return
        }
        // A new executor is made only when none exists or the old one was shut down, so repeated
        // resumes never stack pollers.
        val isShutdown = progressExecutor?.isShutdown ?: false
        if (isShutdown || progressExecutor == null) {
            progressExecutor = Executors.newSingleThreadScheduledExecutor().apply {
                scheduleAtFixedRate(positionPoller, 0, 1, TimeUnit.MILLISECONDS)
            }
        }
    }

    @Synchronized
    private fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    override fun onCompletion(mp: MediaPlayer) {
        state = PlayState.COMPLETED
        onStateListener?.invoke(state)
    }

    /**
     * Reports ERROR first, then resets to IDLE without notifying, so listeners last see ERROR
     * while the field holds IDLE. Returning true marks the error handled, so onCompletion is not called.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        state = PlayState.ERROR
        onStateListener?.invoke(state)
        try {
            mediaPlayer?.reset()
            state = PlayState.IDLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {

    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        state = PlayState.PLAYABLE
        onStateListener?.invoke(state)
    }

    fun play(data: MusicData) {
        mediaPlayer?.let {
            currentData = data
            // If setDataSource or prepareAsync throws, currentData already holds the new track
            // while state keeps its old value.
            try {
                // reset returns the player to Idle, the only state in which MediaPlayer accepts
                // setDataSource, whatever the previous track left behind.
                it.reset()
                it.setDataSource(currentData?.musicUrl ?: "")
                state = PlayState.INITIALIZING
                onStateListener?.invoke(state)
                it.prepareAsync()
                state = PlayState.PREPARING
                onStateListener?.invoke(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun pause() {
        mediaPlayer?.let {
            // Pausing is allowed only from STARTED; any other state is ignored without notifying.
            if (state == PlayState.STARTED) {
                it.pause()
                state = PlayState.PAUSE
                onStateListener?.invoke(state)
            }
        }
    }

    fun resume() {
        mediaPlayer?.let {
            if (state == PlayState.PLAYABLE || state == PlayState.PAUSE) {
                it.start()
                state = PlayState.STARTED
                onStateListener?.invoke(state)
                startProgressTimer()
            } else if (state == PlayState.COMPLETED) {
                // A finished track restarts from the beginning; this branch does not call
                // startProgressTimer and relies on a poller already running.
                it.seekTo(0)
                it.start()
                state = PlayState.STARTED
                onStateListener?.invoke(state)
            }
        }
    }

    fun setLooping(loop: Boolean) {
        mediaPlayer?.let {
            it.isLooping = loop
        }
    }

    fun isLooping(): Boolean {
        return mediaPlayer?.isLooping ?: false
    }

    @Synchronized
    fun isPlaying(): Boolean {
        // A null mediaPlayer makes the !! throw, which the catch turns into false.
        return if (state == PlayState.RELEASE) false else try {
            mediaPlayer!!.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isPlayable(): Boolean {
        // Gates the poller so no position is read while idle, released or still preparing.
        return state != PlayState.IDLE && state != PlayState.RELEASE && state != PlayState.PREPARING
    }

    fun initPlayer() {
        // The initialized flag makes repeat calls no-ops, so only one MediaPlayer is ever created.
        if (!initialized) {
            initialized = true
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener(this@GlobalMusicPlayer)
                setOnErrorListener(this@GlobalMusicPlayer)
                setOnCompletionListener(this@GlobalMusicPlayer)
                setOnInfoListener(this@GlobalMusicPlayer)
                setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            state = PlayState.IDLE
            onStateListener?.invoke(state)
        }
    }

    private val positionPoller = object : Runnable {
        override fun run() {
            if (!this@GlobalMusicPlayer.isPlayable()) {
                return
            }
            if (mediaPlayer == null) {
                return
            }
            if (this@GlobalMusicPlayer.isPlaying()) {
                // Example: position 30000 of duration 120000 gives 25 + 0.9 = 25.9, reported as
                // 25; at 119000 it gives about 100.07, reported as 100.
                progressHolder.progress =
                    getCurrentPosition() * 1f / getDuration() * 1f * 100 + 0.9f
                mainHandler.post(progressHolder)
            }
        }
    }

    /**
     * One shared instance is posted every time, so each run on the main thread reports whatever
     * progress the poller wrote last.
     */
    private val progressHolder: ProgressHolder = ProgressHolder()

    class ProgressHolder : Runnable {
        var progress = 0f
        override fun run() {
            progressListener?.invoke(progress.toInt())
        }
    }

    object PlayState {

        /**空状态 */
        const val IDLE = 1
        /**初始化中 */
        const val INITIALIZING = 2
        /**准备中 */
        const val PREPARING = 3
        /**可播放状态 */
        const val PLAYABLE = 4
        /**开始播放 */
        const val STARTED = 5
        /**暂停 */
        const val PAUSE = 6
        /**播放结束*/
        const val COMPLETED = 7
        /**停止 */
        const val STOCK = 8
        /**错误 */
        const val ERROR = 9
        /**释放*/
        const val RELEASE = 10

    }

}
