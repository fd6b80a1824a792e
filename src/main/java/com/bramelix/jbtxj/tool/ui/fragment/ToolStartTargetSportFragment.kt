/*
 * Runs a goal-based workout screen: a Handler that re-posts its own message ticks a clock, and a
 * step-counter callback turns steps into distance and calories. A progress ring moves toward the
 * goal stored in MmkvStore, which may be kilometres, minutes or kilocalories. initData resets the
 * saved progress, registers for steps and plays a "2, 1, GO" countdown that records the start
 * time. When the progress button finishes, the progress is saved, a SportRecord is inserted off
 * the main thread, the result screen opens and the activity closes.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.ui.activity.SportResultReplaceActivity
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel
import com.bramelix.jbtxj.tool.widget.HJProgressButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StepCounterManager
import unnamed.DateUtils
import com.garrilix.common.utils.NumberFormatUtils
import unnamed.ImageLoader
import unnamed.MmkvStore
import unnamed.StepCountListener
import unnamed.SportRecord
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils
import com.bramelix.jbtxj.databinding.FragmentToolStartTargetSportBinding

class ToolStartTargetSportFragment : BaseDbFragment<ToolStartSportViewModel, FragmentToolStartTargetSportBinding>(), StepCountListener {
    /**
     * seconds and minutes wrap like a clock and hours carries. totalMinutes never wraps, so a
     * minute goal can show "75:05".
     */
    private var seconds: Int = 0
    private var minutes: Int = 0
    private var hours: Int = 0
    private var totalMinutes: Int = 0
    private val timerMessageId = 1308
    private var startTime: String = "0"
    private var endTime: String = "0"
    /**
     * Unlike the clock fields, this only grows. It drives the minute-goal progress and is saved as
     * the record's duration.
     */
    private var elapsedSeconds: Long = 0 // 秒钟计数

    private var distance: Double = 0.0
    private var calories: Double = 0.0 // 热量消耗
    /**
     * Holds the latest step count from onStepsChanged, not a percentage.
     */
    private var progress: Double = 0.0
    private lateinit var sportType: String // 运动类型
    @SuppressLint("HandlerLeak")
    private val timerHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == timerMessageId) {
                updateTimer()

            }
        }
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.setClickHandler(PlayerControls())
        mDatabind.setViewModel(mViewModel)
        // 配置状态栏
        StatusBarUtils.setTranslucent(activity)
        StatusBarUtils.setFullScreen(activity)
        // Gives the container the status-bar height so content sits below the translucent
        // full-screen bar.
        ViewHeightUtils.setViewHeight(mDatabind.flContainer, StatusBarUtils.getStatusBarHeight(mActivity))
        // If music is already playing when the screen opens, the player card is filled in at once.
        if (PlaylistPlayer.isPlaying()) {
            mViewModel.running.value = true
            updateMusicInfo()
        }
        val data =
            arguments?.getString("TYPE", "跑步")
        if (data != null) {
            sportType = data
        }

        mViewModel.targetText.value = "目标：${MmkvStore.getString("SPORT_TARGET_NUM")}${MmkvStore.getString("SPORT_TARGET_TYPE")}"
        // The first tick comes 4 s after setup, roughly matching the 3 s countdown in initData.
        timerHandler.sendEmptyMessageDelayed(timerMessageId, 4000)
        mDatabind.btnProgress.setListener(object : HJProgressButton.ProgressListener {
            override fun onFinish() {
                activity?.let { activity ->
                    // 这里通过界面的数据来保存进度
                    MmkvStore.putFloat("SPORT_TARGET_PROGRESS", mDatabind.progressCircle.progress)
                    endTime = DateUtils.format(System.currentTimeMillis(), DateUtils.DATE_FORMAT)
                    saveDataBase()
                    SportResultReplaceActivity.start(
                        ToolSportTargetResultFragment(),
                        activity,
                        sportType,
                        mDatabind.tvTargetLabel.text.toString(),
                        NumberFormatUtils.formatNumTwoAuto(distance),
                        mDatabind.tvSpeed.text.toString(),
                        mDatabind.tvTitle.text.toString(),
                        startTime, endTime
                    )
                    if (PlaylistPlayer.isPlaying()) {
                        PlaylistPlayer.release()
                    }
                    activity.finish()
                }
            }

            override fun onCancel() {
            }
        })

    }

    private fun updateMusicInfo() {
        // Reads the current track at currentIndex and shows its title through the viewModel's
        // distance field.
        val imageUrl = PlaylistPlayer.playlist[PlaylistPlayer.currentIndex].imgurl
        val title = PlaylistPlayer.playlist[PlaylistPlayer.currentIndex].title
        ImageLoader.loadRoundedImage(mActivity, imageUrl, mDatabind.ivMusicHead, 16)
        mViewModel.distance.value = title
    }

    private fun updateProgress(value: Float, total: Float) {
        // Example: 1.5 of a 3 km goal gives 50.0.
        val progress = (value * 100 / total) // 计算进度百分比
        mDatabind.progressCircle.progress = progress
    }

    // 定时器逻辑：秒钟累加
    @SuppressLint("SetTextI18n")
    private fun updateTimer() {
        elapsedSeconds++ // 每秒增加 1 秒

        if (seconds < 59) {
            seconds++
        } else {
            totalMinutes++
            minutes++
            seconds = 0
        }
        if (minutes >= 60) {
            hours++
            minutes = 0
        }

        // 计算时:分:秒
        val hours1 = if (hours < 10) "0$hours" else hours.toString()

        var mins = minutes.toString()
        var tmins = totalMinutes.toString()
        if (minutes < 10) {
            mins = "0$minutes"
        }
        if (totalMinutes < 10) {
            tmins = "0$totalMinutes"
        }
        var secs = seconds.toString()
        if (seconds < 10) {
            secs = "0$seconds"
        }
        mViewModel.duration.value = "$hours1:$mins:$secs"
        // Only a minute goal takes its progress from the clock. Kilometre and kcal goals are
        // updated in onStepsChanged.
        if (MmkvStore.getString("SPORT_TARGET_TYPE", "公里") == "分钟") {
            mViewModel.steps.value = "$tmins:$secs" // 时间目标时，步数的界面当成时长来显示
            // Example: a goal of 30 minutes is 1800 s, so 900 elapsed seconds gives 50%.
            updateProgress(elapsedSeconds.toFloat(), MmkvStore.getString("SPORT_TARGET_NUM").toFloat() * 60) // 这里记得分钟要换成秒
        }
        timerHandler.sendEmptyMessageDelayed(timerMessageId, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending ticks so the handler does not post into a destroyed view.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onStepsChanged(current: Int, total: Int) {
        progress = current.toDouble()
        // Each step counts as 0.00278 distance units and each unit as 61 calories. Example: 1000
        // steps give 2.78 and 169.58, shown as "169".
        distance = progress * 0.00278
        calories = distance * 61
        // The step count goes to heartRate, distance to speed and calories to countdown, matching
        // the fields the layout binds.
        mViewModel.heartRate.value = progress.toInt().toString()
        mViewModel.speed.value = NumberFormatUtils.formatNumTwoAuto(distance)
        mViewModel.countdown.value = calories.toInt().toString()
        // 计算进度条
        val targetType = MmkvStore.getString("SPORT_TARGET_TYPE", "公里")
        // Both branches compare against SPORT_TARGET_NUM as a float. A minute goal leaves steps
        // and progress to updateTimer.
        if (targetType == "公里") {
            mViewModel.steps.value = NumberFormatUtils.formatNumTwoAuto(distance)
            updateProgress(distance.toFloat(), MmkvStore.getString("SPORT_TARGET_NUM").toFloat())

        } else if (targetType == "千卡") {
            mViewModel.steps.value = calories.toInt().toString()
            updateProgress(calories.toFloat(), MmkvStore.getString("SPORT_TARGET_NUM").toFloat())
        }

    }

    inner class PlayerControls {

        fun onStart() {
            // Resumes ticking after 500 ms. onPause removes the pending message, which stops the
            // clock.
            timerHandler.sendEmptyMessageDelayed(timerMessageId, 500)
            mViewModel.pauseEnabled.value = false
            mViewModel.pace.value = "$sportType" + "中…"
        }

        // 切换下一首
        fun onNextMusic() {
            // The index moves by one and playCurrent plays that entry, and then the card is
            // refreshed.
            PlaylistPlayer.currentIndex = PlaylistPlayer.currentIndex+1
            PlaylistPlayer.playCurrent()
            updateMusicInfo()
        }

        // 切换上一首
        fun onPreviousMusic() {
            PlaylistPlayer.currentIndex = PlaylistPlayer.currentIndex-1
            PlaylistPlayer.playCurrent()
            updateMusicInfo()
        }

        // 播放/暂停
        fun onPlayPauseClick() {
            // The icon is set to the action the next tap will do: the play icon after pausing, the
            // pause icon after resuming.
            if (PlaylistPlayer.isPlaying()) {
                PlaylistPlayer.pause()
                ImageLoader.loadResource(mActivity, R.drawable.ic_sport_music_play, mDatabind.ivShare)
            } else {
                PlaylistPlayer.resume()
                ImageLoader.loadResource(mActivity, R.drawable.ic_sport_music_pause, mDatabind.ivShare)
            }
        }


        fun onPause() {
            timerHandler.removeMessages(timerMessageId)
            mViewModel.pauseEnabled.value = true
            mViewModel.pace.value = "暂停中…"
        }

    }

    private fun saveDataBase() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any name besides the three listed, including the default "跑步", is stored as type 3.
            val type = when (sportType) {
                "步行" -> 0
                "户外跑步" -> 1
                "室内跑步" -> 2
                else -> 3
            }
            val sportRecord = SportRecord(
                type, // 运动类型
                elapsedSeconds, // 运动总时长秒数
                mDatabind.tvSpeed.text.toString(),
                NumberFormatUtils.formatNumTwoAuto(distance),  // 距离
                mDatabind.tvTitle.text.toString()
            )
            // A failed insert is only printed, so the result screen still opens.
            try {
                DatabaseManager.instance.sportDatabase().sportDao().insert(sportRecord)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        mViewModel.pace.value = sportType + "中…"
        // Clears the progress left by the previous session before this one starts.
        MmkvStore.putFloat("SPORT_TARGET_PROGRESS", 0f) // 每次开始都要清一次数据
        // From here on, step updates arrive through onStepsChanged.
        StepCounterManager.register(activity, this@ToolStartTargetSportFragment)
        // 倒计时逻辑
        lifecycleScope.launch {
            // The steps total 3 s, 700 + 950 + 950 + 400 ms. Only after "GO" is stopping enabled
            // and startTime set, so finishing earlier saves the initial "0".
            delay(700)
            mViewModel.calories.value = "2"
            delay(950)
            mViewModel.calories.value = "1"
            delay(950)
            mViewModel.calories.value = "GO"
            delay(400)
            mViewModel.stopEnabled.value = true

            // 记录开始时间
            startTime = DateUtils.format(System.currentTimeMillis(), DateUtils.DATE_FORMAT)
        }

    }

    override fun createObserver() {
        // When the player moves on to the next track by itself and marks it selected, the card is
        // refreshed to match.
        appViewModel().autoNextMusic.observeInFragment(this) { model ->
            if (model.selected) {
                // 更新UI，显示当前播放的音乐
                updateMusicInfo()
            }
        }
    }

    override fun layoutId() = R.layout.fragment_tool_start_target_sport
}
