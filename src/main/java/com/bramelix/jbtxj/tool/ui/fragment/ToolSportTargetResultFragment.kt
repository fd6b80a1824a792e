/*
 * Shows the result of a sport session that had a target, submits the record, and tells the user
 * whether the target was met. initView reads the session strings from the arguments into fields
 * and view model LiveData, then reads a stored progress value from MmkvStore to choose a success
 * or failure image and message. initData posts the fields through requestToolRecordTargetWalk,
 * sending type "1" for 步行 and "2" otherwise. The submitted values depend on initView having filled
 * the fields before initData reads them.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportTargetResultBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel
import unnamed.MmkvStore
import unnamed.ImageLoader
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolSportTargetResultFragment : BaseDbFragment<ToolSportResultViewModel, ToolFragmentSportTargetResultBinding>() {

    /**
     * These defaults remain in place when the fragment has no arguments, and initData would then
     * submit them.
     */
    private var title = "跑步"
    private var startTime = "0"
    private var endTime = "0"
    private var allTime = "00:00:00"
    private var calories = "0"
    private var kilometre = "0.00"
    private var stepNum = "0"

    override fun initData() {
        //提交数据
        val type = if (title == "步行") "1" else "2"

        mViewModel.requestToolRecordTargetWalk(
            type = type,
            st_time = startTime,
            en_time = endTime,
            x_ka = calories,
            len = kilometre,
            all_time = allTime,
            bu_shu = stepNum
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setTargetResultHandler(ClickProxy())
        mDatabind.setViewModel(mViewModel)
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            // Unlike the plain result screen, this one switches the status bar to dark mode.
            StatusBarUtils.setDarkMode(it)
            ViewHeightUtils
                .setViewHeight(mDatabind.translucentLayout, (StatusBarUtils.getStatusBarHeight(it) - 20))
        }
        //初始化数据信息
        var bundle = arguments

        // A missing key falls back to the default passed to getString, so each field stays
        // non-null.
        bundle?.let {
            title = it.getString("title", "跑步")
            startTime = it.getString("startTime", "0")
            endTime = it.getString("endTime", "0")

            allTime = it.getString("allTime", "00:00:00")
            calories = it.getString("calories", "0")

            kilometre = it.getString("kilometre", "0.00")
            stepNum = it.getString("stepNum", "0")

            // The layout binds the step count to duration, the distance to steps, the elapsed time
            // to speed and the calories to pace.
            mViewModel.duration.value = stepNum
            mViewModel.steps.value = kilometre
            mViewModel.speed.value = allTime
            mViewModel.pace.value = calories
        }

        val mEventListener = object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        }
        mDatabind.titleBar.titleBar.setOnTitleBarListener(mEventListener)

        val date = mDatabind.titleBar.titleBar.title

        // The title bar keeps its layout title, while this header line gets the sport name, for
        // example 本次跑步记录.
        mViewModel.distance.value = "本次${title}记录"

        // The progress is a stored percentage that this screen only reads, so it shows whatever
        // value was last saved under this key.
        val progress = MmkvStore.getFloat("SPORT_TARGET_PROGRESS")
        // Exactly 100 or more counts as done, so 100.0 shows the success image while 99.9 shows
        // the failure image and message.
        if (progress >= 100) {
            ImageLoader.loadResource(activity, R.drawable.pic_sports_target_ok, mDatabind.targetStatusImage)
            mViewModel.averageSpeed.value = "恭喜你完成目标！"
        } else {
            ImageLoader.loadResource(activity, R.drawable.pic_sports_target_fail, mDatabind.targetStatusImage)
            mViewModel.averageSpeed.value = "很遗憾你未能完成目标！"
        }

    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_sport_target_result
    }

    inner class ClickProxy

}
