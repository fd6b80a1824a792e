/*
 * Shows the summary of a finished walk or run and submits it as a record. initView copies the
 * session values from the fragment arguments into string fields and LiveData on the shared view
 * model, and sets the title bar. initData then sends those same fields through
 * requestToolRecordTargetWalk. Both methods use the same fields, so the submitted record carries
 * the argument values only if initView has filled them first.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportResultBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolSportResultFragment : BaseDbFragment<ToolSportResultViewModel, ToolFragmentSportResultBinding>() {

    /**
     * Each field keeps its default when no arguments are attached, and all are held as text rather
     * than numbers.
     */
    private var title = "跑步"
    private var startTime = "0"
    private var endTime = "0"
    private var allTime = "00:00:00"
    private var calories = "0"
    private var kilometre = "0.00"
    private var stepNum = "0"

    /**
     * The type is "1" for a walk (title 步行) and "2" for anything else, including the default 跑步.
     * The title is read from arguments in initView, so if this runs before initView the default
     * gives type 2.
     */
    override fun initData() {
        //提交数据
        val type = if (title == "步行") "1" else "2"

        // The strings go to the view model unchanged, so a malformed value such as an empty
        // distance is passed through without any parsing or check here.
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
        mDatabind.setEventHandler(ClickProxy())
        mDatabind.setViewModel(mViewModel)
        activity?.let {
            StatusBarUtils.setTranslucent(it)
            StatusBarUtils.setLightMode(it)
            // The spacer under the translucent status bar is set to the status bar height minus
            // 20, so a 60-pixel bar gives a 40-pixel spacer.
            ViewHeightUtils.setViewHeight(mDatabind.flTranslucent, (StatusBarUtils.getStatusBarHeight(it) - 20))
        }
        //初始化数据信息
        var bundle = arguments

        // getString with a default also covers a missing key, so an absent "kilometre" leaves
        // "0.00" rather than null.
        bundle?.let {
            title = it.getString("title", "跑步")
            startTime = it.getString("startTime", "0")
            endTime = it.getString("endTime", "0")

            allTime = it.getString("allTime", "00:00:00")
            calories = it.getString("calories", "0")

            kilometre = it.getString("kilometre", "0.00")
            stepNum = it.getString("stepNum", "0")

            // The layout reads these four LiveData slots: duration gets the step count, steps gets
            // the distance, speed gets the elapsed time and pace gets the calories.
            mViewModel.duration.value = stepNum
            mViewModel.steps.value = kilometre
            mViewModel.speed.value = allTime
            mViewModel.pace.value = calories
        }
        // The title bar shows the sport name with 记录 added, for example 步行记录, and its left button
        // finishes the whole activity.
        mDatabind.titleBar.titleBar.setTitle("${title}记录")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })

        val date = mDatabind.titleBar.titleBar.title
        mViewModel.distance.value = "本次${title}记录"
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_sport_result
    }

    inner class ClickProxy


}
