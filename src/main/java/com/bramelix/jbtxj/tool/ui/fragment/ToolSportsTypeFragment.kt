/*
 * Hosts the four sport type detail pages in a ViewPager2 with a tab indicator. Its title and
 * fragment lists match by position, in the order walking, outdoor run, indoor run, cycling. A
 * "TYPE" argument of "跑步" opens the outdoor run page.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ext.init
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportsTypeBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeViewModel
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolSportsTypeFragment : BaseDbFragment<ToolSportsTypeViewModel, ToolFragmentSportsTypeBinding>() {
    private var fragments = ArrayList<Fragment>()
    private var titles: ArrayList<String> = ArrayList()

    private var sportType: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setSportsTypeHandler(ClickProxy()) //设置点击事件
        mDatabind.setViewModel(mViewModel)

        arguments?.let {
            // The default "跑步" is not one of the four page names; it only serves the check at the
            // end of initView.
            sportType=it.getString("TYPE","跑步")
        }
        //设置高度
        ViewHeightUtils.setViewHeight(mDatabind.translucentLayout,StatusBarUtils.getStatusBarHeight(mActivity))
        //添加fragment

        titles.add("步行")
        titles.add("户外跑步")
        titles.add("室内跑步")
        titles.add("骑行")
        // Fragments must stay in the same order as titles, since the indicator labels pages by
        // position.
        fragments.add(ToolSportsTypeDetailFragment.newInstance("步行"))
        fragments.add(ToolSportsTypeDetailFragment.newInstance("户外跑步"))
        fragments.add(ToolSportsTypeDetailFragment.newInstance("室内跑步"))
        fragments.add(ToolSportsTypeDetailFragment.newInstance("骑行"))

        activity?.apply {
            mDatabind.sportPager.init(this,fragments)
        }
        mDatabind.magicIndicator.bindViewPager2(mDatabind.sportPager,titles,false,1)
        // With four pages this is 3, so every detail page is kept once created instead of being
        // rebuilt when swiped away.
        mDatabind.sportPager.offscreenPageLimit=fragments.size-1

        if (sportType=="跑步"){
            // Index 1 is "户外跑步"; any other type stays on the first page.
            mDatabind.sportPager.currentItem=1
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_sports_type
    }

    override fun onResume() {
        super.onResume()
        //设置状态栏样式
        StatusBarUtils.setLightMode(mActivity)
    }

    inner class ClickProxy {

    }
}
