/*
 * Runs a live workout screen in which a Handler, created without a looper argument, ticks once a
 * second to advance an hours:minutes:seconds clock. A step-counter callback turns total steps into
 * distance and calories. The click handlers pause or resume the clock and drive the shared
 * PlaylistPlayer. initView reads the sport type and schedules the first tick four seconds out,
 * while initData shows a 2-1-GO countdown and stamps the start time. When the progress button
 * finishes, the record is saved on the IO dispatcher, the result screen opens with the bound texts
 * and both times, and the activity closes.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.FragmentToolStartSportBinding
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.ui.activity.SportResultReplaceActivity
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel
import com.bramelix.jbtxj.tool.widget.HJProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils
import unnamed.ImageLoader
import com.garrilix.common.utils.NumberFormatUtils
import unnamed.SportRecord
import unnamed.StatusBarUtils
import unnamed.StepCountListener
import unnamed.StepCounterManager
import unnamed.ViewHeightUtils

class ToolStartSportFragment : BaseDbFragment<ToolStartSportViewModel, FragmentToolStartSportBinding>(), StepCountListener {

    private var sportType = "0"

    /**
     * Every tick is scheduled and removed by this message code, so removeMessages in onStopClick
     * cancels only these ticks.
     */
    private val TICK_WHAT = 0x4b8

    @SuppressLint("HandlerLeak")
    private val timerHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each handled tick posts the next one from updateTimer, so a single pending message
            // keeps the clock running until it is removed.
            if (msg.what == TICK_WHAT) {
                updateTimer()
            }
        }
    }

    // 用于记录总时长（秒）
    private var elapsedTicks = 0L
    /**
     * These three fields make up the displayed clock, while elapsedTicks counts whole ticks and is
     * the duration saved with the record.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds = 0

    // 开始/结束时间（格式化字符串）
    private var startTime: String = "0"
    private var endTime: String = "0"

    @SuppressLint("SetTextI18n")
    private fun updateTimer() {
        elapsedTicks++
        if (seconds < 59) {
            seconds++
        } else {
            // Seconds roll over after 59, so from 00:00:59 the next tick gives seconds 0 and
            // minutes 1, shown as 00:01:00.
            seconds = 0
            minutes++
        }
        // Hours have no upper bound, so a value of 100 or more prints with three digits.
        if (minutes >= 60) {
            minutes = 0
            hours++
        }
        val sh = hours.toString()
        // Single digits get a leading zero, so 5 becomes "05".
        val format_h = if (hours < 10) "0$hours" else sh
        val sm = minutes.toString()
        val format_m = if (minutes < 10) "0$minutes" else sm
        val ss = seconds.toString()
        val format_s = if (seconds < 10) "0$seconds" else ss
        mViewModel.duration.value = "$format_h:$format_m:$format_s"
        // The next tick is timed from this call, so any handling time adds to each one-second
        // interval.
        timerHandler.sendEmptyMessageDelayed(TICK_WHAT, 1000)
    }

    // 计步数据
    private var steps = 0.0
    private var distanceKm = 0.0
    private var calories = 0.0

    private fun saveDataBase() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any label not listed here, including the "跑步" argument default, is stored as type 3.
            val tempType = when(sportType){
                "步行" -> 0
                "户外跑步" -> 1
                "室内跑步" -> 2
                else -> 3
            }
            // The record takes the bound text views as they read at save time, not the steps,
            // distanceKm or calories fields.
            val record = SportRecord(tempType, elapsedTicks, mDatabind.tenthText.text.toString(),mDatabind.fourthText.text.toString(),mDatabind.firstText.text.toString())
            try {
                // saveDataBase returns once the coroutine is launched, so the caller opens the
                // result screen without waiting for this insert, and a failed insert is only
                // printed.
                DatabaseManager.instance.sportDatabase().sportDao().insert(record)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun updateMusicInfo(){
        // The current playlist entry is cast to Data_2, and any other element type throws
        // ClassCastException. Its title is written into the distance LiveData.
        val imgurl = (PlaylistPlayer.playlist[PlaylistPlayer.currentIndex] as SoundTypeListBean.Result.Data.Data_2).imgurl
        val title = (PlaylistPlayer.playlist[PlaylistPlayer.currentIndex] as SoundTypeListBean.Result.Data.Data_2).title
        ImageLoader.loadRoundedImage(mActivity,imgurl, mDatabind.thirdImage,16)
        mViewModel.distance.value = title
    }

    override fun createObserver() {
        // The cover and title are refreshed only for auto-next events flagged as selected.
        appViewModel().autoNextMusic.observeInFragment(this, Observer {
            if (it.selected) {
                updateMusicInfo()
            }
        })
    }

    override fun initData() {
        // This label shows the argument only if initView has already set sportType.
        mViewModel.pace.value = "${sportType}中…"
        StepCounterManager.register(activity, this)
        //模拟启动开始的倒计时
        lifecycleScope.launch {
            // The countdown takes 700 + 950 + 950 + 400 = 3000 ms before stop is enabled and the
            // start time is stamped. The calories LiveData carries the countdown text here.
            delay(700)
            mViewModel.calories.value = "2"
            delay(950)
            mViewModel.calories.value = "1"
            delay(950)
            mViewModel.calories.value = "GO"
            delay(400)
            mViewModel.stopEnabled.value = true
            startTime = DateUtils.format(System.currentTimeMillis(), DateUtils.DATE_FORMAT)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ClickHandler())
        mDatabind.setViewModel(mViewModel)
        //状态栏边距处理
        StatusBarUtils.setTranslucent(mActivity)
        StatusBarUtils.setLightMode(mActivity)
        ViewHeightUtils.setViewHeight(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(mActivity))
        if (PlaylistPlayer.isPlaying()) {
            mViewModel.running.value = true
            updateMusicInfo()
        }
        arguments?.let { bundle ->
            sportType = bundle.getString("TYPE", "跑步")
        }
        // 传入4秒的延迟，跳过启动开始时间
        timerHandler.sendEmptyMessageDelayed(TICK_WHAT, 4000)
        mDatabind.progressButton.setListener(object : HJProgressButton.ProgressListener {
            override fun onFinish() {
                activity?.let {
                    endTime = DateUtils.format(System.currentTimeMillis(), DateUtils.DATE_FORMAT)
                    saveDataBase()
                    // The result screen gets the displayed texts and both time strings. The player
                    // is released only if it is playing, and then the host activity finishes.
                    SportResultReplaceActivity.start(ToolSportResultFragment(),it,sportType,mDatabind.eighthText.text.toString(),mDatabind.fourthText.text.toString(),mDatabind.tenthText.text.toString(),mDatabind.firstText.text.toString(),startTime,endTime)
                    if (PlaylistPlayer.isPlaying()) {
                        PlaylistPlayer.release()
                    }
                    it.finish()
                }
            }

            override fun onCancel() {

            }
        })
    }

    inner class ClickHandler {
        fun onStartClick() {
            // Resuming waits 500 ms before the first tick, and the clock keeps the hours, minutes
            // and seconds it had before the pause.
            timerHandler.sendEmptyMessageDelayed(TICK_WHAT, 500)
            mViewModel.pauseEnabled.value = false
            mViewModel.pace.value = "${sportType}中…"
        }

        fun onNextClick() {
            // The index changes before playCurrent, so updateMusicInfo reads the newly selected
            // entry.
            PlaylistPlayer.currentIndex++
            PlaylistPlayer.playCurrent()
            updateMusicInfo()
        }

        fun onPrevClick() {
            PlaylistPlayer.currentIndex--
            PlaylistPlayer.playCurrent()
            updateMusicInfo()
        }

        fun onPlayPauseClick() {
            if (PlaylistPlayer.isPlaying()) {
                PlaylistPlayer.pause()
                ImageLoader.loadResource(mActivity, R.drawable.ic_sport_music_play, mDatabind.fourthImage)
            } else {
                PlaylistPlayer.resume()
                ImageLoader.loadResource(mActivity, R.drawable.ic_sport_music_pause, mDatabind.fourthImage)
            }
        }

        fun onStopClick() {
            // Removing the pending tick freezes the clock, because each tick is what posts the
            // next.
            timerHandler.removeMessages(TICK_WHAT)
            mViewModel.pauseEnabled.value = true
            mViewModel.pace.value = "暂停中…"
        }

    }

    /**
     * Clearing the handler ends the tick chain, so updateTimer no longer writes to a view model
     * whose view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //销毁所有的消息
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_start_sport
    }

    override fun onStepsChanged(totalSteps: Int, stepsAux: Int) {
        steps = totalSteps.toDouble()// 总步数
        // For example, 1000 steps gives 2.78 km and calories of 61 × 2.78 = 169.58, which toInt
        // truncates to "169".
        distanceKm = steps * 0.00278 //公里
        // 卡路里消耗：
        calories = 61 * distanceKm
        // 步数
        mViewModel.heartRate.value = steps.toInt().toString()
        // 距离
        mViewModel.speed.value = NumberFormatUtils.formatNumTwoAuto(distanceKm)
        // 卡路里
        mViewModel.countdown.value = calories.toInt().toString()
    }
}
