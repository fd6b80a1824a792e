/*
 * Shows an About screen: initView binds ToolAboutViewModel to the layout and makes the title bar's
 * back button finish the activity, and initData fills the view model's title with the app name and
 * its content with the version text.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.utils.AppUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentAboutBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel

class ToolAboutFragment : BaseDbFragment<ToolAboutViewModel, ToolFragmentAboutBinding>() {

    override fun layoutId(): Int = R.layout.tool_fragment_about

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.titleBar.titleBar.setTitle("关于我们")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun initData() {
        mViewModel.title.value = resources.getString(R.string.app_name)
        // For a version name of 1.2.0 the text reads 当前版本：V1.2.0.
        mViewModel.content.value = "当前版本：V${AppUtils.getVersionName(activity)}"
    }


}
