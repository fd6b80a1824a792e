/*
 * Hosts the sport record screen: a title bar whose left button finishes the activity, and a
 * ViewPager2 holding one ToolSportRecordDetailFragment per sport type, bound to a tab indicator.
 * titles and fragments are filled in the same order so tab i names page i. The first page shown
 * comes from the app-wide sportTabIndex.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ext.init
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportRecordBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordViewModel

class ToolSportRecordFragment : BaseDbFragment<ToolSportRecordViewModel, ToolFragmentSportRecordBinding>() {
    
    private val fragments = java.util.ArrayList<Fragment>()
    private val titles = java.util.ArrayList<String>()


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ClickProxy())
        
        // 初始化标题栏
        mDatabind.titleBar.titleBar.setTitle("运动记录")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        
        titles.add("步行")
        titles.add("户外跑步")
        titles.add("室内跑步")
        titles.add("骑行")

        // Each name passed here must match a case in the detail fragment's type mapping; "骑行" has
        // no case and falls to type 3.
        fragments.add(ToolSportRecordDetailFragment.newInstance("步行"))
        fragments.add(ToolSportRecordDetailFragment.newInstance("户外跑步"))
        fragments.add(ToolSportRecordDetailFragment.newInstance("室内跑步"))
        fragments.add(ToolSportRecordDetailFragment.newInstance("骑行"))
        activity?.let {
            mDatabind.viewPager.init(
                it,
                fragments
            )
        }
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, titles, true, 4)
        // A limit of size-1, which is 3 for four pages, keeps every page within reach of any
        // other, so no detail fragment is dropped while switching tabs.
        mDatabind.viewPager.setOffscreenPageLimit(fragments.size-1)

        // A null tab index opens the first page, and false jumps there without scroll animation.
        val toolSportType = appViewModel().sportTabIndex.value ?: 0
        mDatabind.viewPager.setCurrentItem(toolSportType, false)

    }

    override fun layoutId() = R.layout.tool_fragment_sport_record

    override fun initData() {

    }





    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy
}
