/*
 * Runs a music playback page and a stop-timer whose state is held in the companion, so both
 * outlive any one page instance. GlobalMusicPlayer reports states to a single listener installed
 * in the companion. That listener replays or resumes the track according to the shared
 * currentMode, then forwards the state to whichever page set playStateListener. Picking a timer
 * label and confirming it sets currentMode and passes a duration to startCountDownTimer. The
 * timer's ticks and state changes reach the page through timerDataListener and timerStateListener,
 * and onDestroy clears all three page listeners.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.common.utils.LoginUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentMusicPlayBinding
import com.bramelix.jbtxj.tool.player.GlobalMusicPlayer
import com.bramelix.jbtxj.tool.player.MusicData
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel
import unnamed.ImageLoader
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolMusicPlayFragment :
    BaseDbFragment<ToolMusicPlayViewModel, ToolFragmentMusicPlayBinding>() {
    /**
     * The track from this page's arguments; initView also copies it into the shared currentMusic.
     */
    private var musicData: MusicData? = null

    /*计时器模式*/
    private var selectedModeLabel = modeLabels[modeLabels.size / 2]


    /**
     * Everything in here is shared by all instances of the page and stays alive after a page is
     * destroyed.
     */
    companion object {
        enum class MusicPlayMode(val value:String){
            Default("默认"),
            PlayOnce("播放一次"),
            Loop("循环播放"),
            Play30Min("30分钟"),
            Play60Min("60分钟"),
            Play90Min("90分钟")
        }
        /**
         * Set by initView and cleared in onDestroy; while it is null, player states are handled
         * here but reach no page.
         */
        var playStateListener:((playerState:Int)->Unit)? = null
        /**
         * The track the state 7 handler replays; without new arguments, a new page keeps the
         * previous page's track.
         */
        var currentMusic: MusicData? = null
        /**
         * Picker order: the picker's selected index maps straight into this array, and Default is
         * never offered.
         */
        val modeLabels =
            arrayOf(MusicPlayMode.PlayOnce.value,MusicPlayMode.Loop.value,MusicPlayMode.Play30Min.value,MusicPlayMode.Play60Min.value,MusicPlayMode.Play90Min.value)
        /**
         * Default means no timer choice is active; every UI refresh shows looping as false in this
         * mode.
         */
        var currentMode = MusicPlayMode.Default
        var timerStateListener:((timerState:Int)->Unit)? = null
        var timerDataListener:((millisTotal:Long, millisLeft:Long)->Unit)? = null
        var countDownTimer: CountDownTimer? = null
        /**
         * Runs once when the class is first loaded, so one player listener serves every page
         * instance.
         */
        init {
            GlobalMusicPlayer.initPlayer()
            GlobalMusicPlayer.onStateListener = { playerState ->
                when (playerState) {
                    // State 7 replays currentMusic from the start in Loop and timed modes; in
                    // PlayOnce it only drops back to Default, so a later state 7 does nothing.
                    7 -> {
                        /**循环|30|60|90 hanler*/
                        if (currentMode != MusicPlayMode.PlayOnce && currentMode != MusicPlayMode.Default) {
                            currentMusic?.let {
                                GlobalMusicPlayer.play(it)
                            }
                        }
                        else if(currentMode == MusicPlayMode.PlayOnce){
                            currentMode = MusicPlayMode.Default
                        }
                    }

                    // In Loop the player's looping flag is set again before resuming; the player
                    // is resumed on state 4 whatever the mode.
                    4 -> {
                        if (currentMode == MusicPlayMode.Loop) {
                            if (!GlobalMusicPlayer.isLooping()) {
                                GlobalMusicPlayer.setLooping(true)
                            }
                        }
                        GlobalMusicPlayer.resume()
                    }
                }
                playStateListener?.invoke(playerState)
            }
        }

        /**
         * The sign of millisTotal picks the behaviour: above 0 runs a countdown, below 0 loops
         * without end, and 0 plays with looping off. Every branch ends in resume().
         */
        private fun startCountDownTimer(millisTotal: Long, millisIntervalL: Long = 1000L) {
            // The old timer's listeners are dropped first: its late "cancelled"/"ended" reports
            // would otherwise pause playback and reset the mode just chosen.
            countDownTimer?.apply { stateListener = {}; updateListener = { _, _ -> } }
            countDownTimer?.cancel()
            countDownTimer = null
            /**30|60|90*/
            if (millisTotal > 0) {
                // With looping off, state 7 reaches the replay handler above, so only the timer
                // stops a timed session.
                GlobalMusicPlayer.setLooping(false)
                countDownTimer = CountDownTimer(
                    millisInFuture = millisTotal, countDownInterval = millisIntervalL
                ).apply {
                    updateListener = { millisTotal, millisLeft ->
                        timerDataListener?.invoke(millisTotal,millisLeft)
                    }
                    stateListener = { timerState ->
                        when (timerState) {
                            // Timer state 1 pauses the player and resets the mode; state 2 only
                            // resets the mode. Either way the state is passed on to the page.
                            1 -> {
                                GlobalMusicPlayer.pause()
                                currentMode = MusicPlayMode.Default
                            }

                            2 -> {
                                currentMode = MusicPlayMode.Default
                            }
                        }
                        timerStateListener?.invoke(timerState)
                    }
                    // Started only after both listeners are attached, so the first tick already
                    // reaches the page.
                    start()
                }
                //循环
            } else if (millisTotal < 0) {
                GlobalMusicPlayer.setLooping(true)
            }
            //不循环
            else {
                GlobalMusicPlayer.setLooping(false)
            }
            GlobalMusicPlayer.resume()
        }
    }

    /**
     * Reads only the shared currentMode; in Default mode the last playTime text is left as it was.
     */
    private fun onUpdateTimerState(timerState:Int) {
        GlobalMusicPlayer.apply {
            mDatabind.vm?.apply {
                looping.value = (currentMode != MusicPlayMode.Default)
                if (currentMode != MusicPlayMode.Default) {
                    playTime.value = currentMode.value
                }
            }
        }
    }

    private fun onUpdateTimerData(millisTotal:Long, millisLeft:Long) {
        // Shows time taken from the total. For example, total 1,800,000 with 1,740,000 left gives
        // 60 s, which becomes minutes 01 and seconds 00, shown as "01:00".
        val leftSeconds = ((millisTotal - millisLeft) / 1000)
        val leftMinutes = leftSeconds / 60
        val leftSecondsAfterMinutes = (leftSeconds % 60)
        val leftMinutesStr = if (leftMinutes < 10) {
            "0$leftMinutes"
        } else {
            leftMinutes.toString()
        }
        val leftSecondsAfterMinutesStr = if (leftSecondsAfterMinutes < 10) {
            "0${leftSecondsAfterMinutes}"
        } else {
            leftSecondsAfterMinutes.toString()
        }
        mDatabind.vm?.apply {
            playTime.value = "$leftMinutesStr:$leftSecondsAfterMinutesStr"
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_music_play
    }

    override fun initView(savedInstanceState: Bundle?) {
        /*注入倒计时点击事件*/
        mDatabind.setClick(TimerActions())
        mDatabind.setVm(mViewModel)
        activity?.apply {
            StatusBarUtils.setTranslucent(this)
            val cl = mDatabind.flTranslucent
            ViewHeightUtils.setViewHeight(
                cl, StatusBarUtils.getStatusBarHeight(this)
            )
        }
        arguments?.let {
            // Without arguments this block is skipped and currentMusic keeps whatever an earlier
            // page stored.
            musicData = it.getSerializable("MusicData") as MusicData?
            mViewModel.currentMusic.value = musicData
            currentMusic = musicData
        }
        // On state 3 the track and cover are refreshed from the player's currentData; on every
        // state the looping, label and playing fields are refreshed.
        playStateListener = { playerState ->
            when (playerState) {
                3 -> {
                    GlobalMusicPlayer.currentData?.let { musicDta->
                        mDatabind.vm?.apply{
                            currentMusic.value = musicDta
                        }
                        ImageLoader.loadImage(
                            mActivity, musicDta.imageUrl, mDatabind.musicIv
                        )
                    }
                }
            }
            mDatabind.vm?.apply {
                looping.value = (currentMode != MusicPlayMode.Default)
                if (currentMode != MusicPlayMode.Default) {
                    playTime.value = currentMode.value
                }
                playing.value = GlobalMusicPlayer.isPlaying()
            }
        }
        // Starts the shared currentMusic, which may be a track left by an earlier page when no
        // argument was given.
        currentMusic?.let { musicData ->
            GlobalMusicPlayer.play(musicData)
        }
        // Fills the page right away from the player's current data instead of waiting for the next
        // state callback.
        GlobalMusicPlayer.apply {
            this.currentData?.let { musicData ->
                mDatabind.vm?.apply{
                    currentMusic.value = musicData
                }
                ImageLoader.loadImage(
                    mActivity, musicData.imageUrl, mDatabind.musicIv
                )
            }
            mDatabind.vm?.apply {
                playing.value = isPlaying()
                looping.value = false
                if (currentMode != MusicPlayMode.Default) {
                    looping.value = true
                    playTime.value = currentMode.value
                }
            }
        }
        // Registered after play(), so timer events come through only once the page is set up.
        timerStateListener = ::onUpdateTimerState
        timerDataListener = ::onUpdateTimerData
        mDatabind.timerPanel.musicTimePicker.apply {
            setData(modeLabels.toList())
            setSelectedItem(selectedModeLabel)
            // Stores the trimmed label, which confirmTimerMode compares against the enum values.
            setOnSelectedListener {
                selectedModeLabel = modeLabels[it].trim()
            }
        }
        // If the playlist player is playing, it is paused so it does not sound alongside this
        // page's playback.
        PlaylistPlayer.apply {
            if(isPlaying()){
                pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the listeners are cleared; the countdown timer and the player keep running after
        // the page is gone.
        playStateListener = null
        timerDataListener = null
        timerStateListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class TimerActions {
        /**确认定时停止播放*/
        fun confirmTimerMode() {
            // When not logged in, this returns with the mode, the timer and the panel all
            // unchanged.
            if (!LoginUtils.isLoggedIn()) return
            var refTime = 0L
            if (selectedModeLabel == MusicPlayMode.PlayOnce.value) {
                currentMode = MusicPlayMode.PlayOnce
            } else if (selectedModeLabel == MusicPlayMode.Loop.value) {
                currentMode = MusicPlayMode.Loop
                refTime = -1L
            } else if (selectedModeLabel == MusicPlayMode.Play30Min.value) {
                currentMode = MusicPlayMode.Play30Min
                refTime = 30 * 60 * 1000L
            } else if (selectedModeLabel == MusicPlayMode.Play60Min.value) {
                currentMode = MusicPlayMode.Play60Min
                refTime = 60 * 60 * 1000L
            } else if (selectedModeLabel == MusicPlayMode.Play90Min.value) {
                currentMode = MusicPlayMode.Play90Min
                refTime = 90 * 60 * 1000L
            } else {
                currentMode = MusicPlayMode.Default
            }
            mDatabind.vm?.apply {
                looping.value = (currentMode != MusicPlayMode.Default)
                if (currentMode != MusicPlayMode.Default) {
                    playTime.value = currentMode.value
                }
            }
            // Called for every choice. PlayOnce and Default pass 0, which cancels any running
            // countdown and turns looping off.
            startCountDownTimer(millisTotal = refTime)
            mViewModel.loading.value = false
        }

        /**显示时间选择*/
        fun showTimerPanel() {
            // The panel is shown by setting loading to true; confirmTimerMode and hideTimerPanel
            // set it back to false.
            mViewModel.loading.value = true
        }

        /**隐藏时间选择*/
        fun hideTimerPanel() {
            if (!LoginUtils.isLoggedIn()) return
            mViewModel.loading.value = false
        }


        fun closePage(){
            // Finishes the whole hosting activity; nothing here stops GlobalMusicPlayer.
            requireActivity().finish()
        }
        fun pausePlayback(){
            GlobalMusicPlayer.resume()
        }
        fun stopPlayback(){
            GlobalMusicPlayer.pause()
        }
    }
}
