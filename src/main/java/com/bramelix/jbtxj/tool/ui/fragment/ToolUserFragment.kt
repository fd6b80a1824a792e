/*
 * Runs the personal-center screen: two RecyclerViews filled from ToolUserViewModel's LiveData
 * lists, text fields refreshed from MmkvStore on every resume, and an inner click handler that
 * opens other screens through BaseReplaceFragmentActivity. initView binds the view model and the
 * ToolUserNavigator to the layout and sets up both lists. initData asks the view model for user
 * data, and the results reach the adapters through the observers registered in createObserver.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentUserBinding
import com.bramelix.jbtxj.tool.ui.adapter.ToolUserMoreAdapter
import com.bramelix.jbtxj.tool.ui.adapter.ToolUserSettingAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolUserViewModel
import unnamed.ImageLoader
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

/**
 *个人中心
 */
class ToolUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentUserBinding>() {

    private val userMoreAdapter: ToolUserMoreAdapter by lazy { ToolUserMoreAdapter() }
    private val userSettingAdapter: ToolUserSettingAdapter by lazy { ToolUserSettingAdapter() }

    override fun layoutId(): Int = R.layout.tool_fragment_user

    override fun createObserver() {
        super.createObserver()
        mViewModel.aboutList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // Marks only the last item with end = true before handing the list to the adapter.
                // An empty emission is skipped entirely, so the settings list keeps whatever it
                // showed before.
                list[list.size - 1].end = true
                userSettingAdapter.setList(list)
            }
        }
        mViewModel.headerList.observe(viewLifecycleOwner) {
            userMoreAdapter.setList(it)


        }
        mViewModel.nickname.observe(viewLifecycleOwner) {
            it?.let {
                // The nickname value is passed as the image source for imageView. A null emission
                // loads nothing, so the previous image stays.
                ImageLoader.loadImage(activity, it, mDatabind.imageView)

            }
        }
    }

    /**
     * fragment每次显示都会调用
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightMode(mActivity)
        // Read again on every resume from the same key that ToolEditUserInfoViewModel reads,
        // falling back to "游客" when nothing is stored.
        mViewModel.vipText.value = MmkvStore.getString("EDIT_USER_NAME", "游客")
        val sTarget =
            MmkvStore.getString("KEY_DAY_TARGET_STEP", "10000")//目标步数
        val cTarget =
            MmkvStore.getString("KEY_DAY_TARGET_DISTANCE", "12")//目标距离
        val dTarget =
            MmkvStore.getString("KEY_DAY_TARGET_CONSUMPTION", "500")//目标热量

        val step =
            MmkvStore.getString("TODAY_STEP_DATA", "0")//今日步数
        val distance =
            MmkvStore.getString("TODAY_DISTANCE_DATA", "0")//今日距离
        val consumption =
            MmkvStore.getString("TODAY_CONSUMPTION_DATA", "0")//今日热量


        // Today's values go in exactly as stored, and each target gets a leading "/". With nothing
        // stored, phoneText is "0" and logoutText is "/10000".
        mViewModel.apply {
            phoneText.value = step
            versionText.value = distance
            cacheText.value = consumption
            logoutText.value = "/${sTarget}"
            bindText.value = "/${cTarget}"
            privacyText.value = "/${dTarget}"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ToolUserNavigator())
        StatusBarUtils.setTranslucent(mActivity)
        // Pads the top frameLayout to the status bar height, so content below it is not drawn
        // under the bar that was just made translucent.
        ViewHeightUtils.setViewHeight(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(mActivity))
        initRecyclerViews()
    }

    override fun initData() {
        //请求用户信息
        mViewModel.requestToolUser()
    }

    /**
     * view点击处理类
     */
    inner class ToolUserNavigator {
        //修改用户头像昵称
        fun openEditUserInfo() {
            BaseReplaceFragmentActivity.start(ToolEditUserInfoFragment(), mActivity)
        }

        //运动记录
        fun openSportRecord() {
            // Resets the shared tab index first, so the record screen opens on its first tab
            // rather than the one last chosen.
            appViewModel().sportTabIndex.value = 0//运动记录切换回第一项

            BaseReplaceFragmentActivity.start(ToolSportRecordFragment(), mActivity)
        }

        //音乐列表
        fun openMusicList() {
            BaseReplaceFragmentActivity.start(ToolMusicListFragment(), mActivity)
        }
    }

    private fun initRecyclerViews() {
        // Three columns for the header items, whose click handling below depends on position.
        mDatabind.firstRecyclerView.init(
            GridLayoutManager(context, 3), userMoreAdapter, false
        )
        userMoreAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Item 0 opens no screen and only sets the app-wide loading flag. Positions
                    // past 2 do nothing.
                    appViewModel().loading.value = true
                }

                1 -> {
                    //音乐
                    ToolUserNavigator().openMusicList()
                }

                2 -> {
                    //运动
                    ToolUserNavigator().openSportRecord()
                }

            }

        }

        mDatabind.secondRecyclerView.init(
            GridLayoutManager(context, 1), userSettingAdapter, false
        )
        userSettingAdapter.setOnItemClickListener { adapter, view, position ->
            val text = userSettingAdapter.data[position].text
            // Routes by the item's label, not its position. The two known labels open native
            // screens, and any other item opens a WebViewActivity using its url, with its text as
            // the title.
            when (text) {
                "关于我们" -> {
                    BaseReplaceFragmentActivity.start(ToolAboutFragment(), mActivity)
                }

                "设置" -> {
                    BaseReplaceFragmentActivity.start(ToolSettingFragment(), mActivity)
                }

                else -> {

                    WebViewActivity.open(
                        activity,
                        userSettingAdapter.data[position].url,
                        userSettingAdapter.data[position].text, true
                    )
                }
            }

        }
    }
}
