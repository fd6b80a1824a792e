/*
 * Shows music categories as tabs over a ViewPager2, with one list page per category. initView
 * attaches the pager and indicator to the fragments and titles lists while both are still empty.
 * createObserver passes each soundType result to populateTabs, which appends to those same lists
 * and notifies the indicator and the pager adapter so the new tabs appear. initData pauses both
 * shared players before it requests the categories, so audio from another screen stops when this
 * one opens.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ext.init
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSoundTypeBinding
import com.bramelix.jbtxj.tool.player.GlobalMusicPlayer
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.viewmodel.SoundTypeViewModel

class ToolSoundTypeFragment : BaseDbFragment<SoundTypeViewModel, ToolFragmentSoundTypeBinding>() {
    /**
     * Kept in step with titles: index i in both lists describes the same tab, because populateTabs
     * always adds to them together.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun layoutId(): Int = R.layout.tool_fragment_sound_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ProxyClick())

        mDatabind.titleBarWhite.titleBar.setTitle("音乐")
        mDatabind.titleBarWhite.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })

        mDatabind.pager.init(this, fragments)
        mDatabind.indicator.bindViewPager2(mDatabind.pager, titles, false, 3)
    }

    override fun initData() {
        if (GlobalMusicPlayer.isPlaying()) {
            GlobalMusicPlayer.pause()
        }
        if (PlaylistPlayer.isPlaying()) {
            PlaylistPlayer.pause()
        }
        mViewModel.requestSoundType("0","12")
    }

    inner class ProxyClick {
    }

    /**
     * 填充标签数据
     * @param data SoundTypeBean.Result 标签列表响应
     *
     * Populate tab data
     * @param data SoundTypeBean.Result tag list response
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun populateTabs(data: SoundTypeBean.Result) {
        val col = data.data.data.cols
        if (col.isNotEmpty()) {
            for (i in col.indices) {
                // Columns with an empty targetid are skipped, so every page gets an id to load.
                // Because a column's title and fragment are added as a pair, the two lists keep
                // the same length.
                if (!TextUtils.isEmpty(col[i].targetid)) {
                    titles.add(col[i].name)
                    fragments.add(ToolSoundTypeListFragment.newInstance(col[i].targetid))
                }
            }
            //刷新适配器
            mDatabind.indicator.navigator.notifyDataSetChanged()
            mDatabind.pager.adapter?.notifyDataSetChanged()
            //设置预加载数量
            mDatabind.pager.offscreenPageLimit = 2
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.soundType.observe(viewLifecycleOwner) {
            // 更新标签列表
            populateTabs(it)
        }
    }

}
