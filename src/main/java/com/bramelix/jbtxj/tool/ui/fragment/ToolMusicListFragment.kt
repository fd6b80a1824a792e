/*
 * Shows music tracks as tabbed, paged grids and opens a player screen for the tapped track.
 * initData requests the list. The observer in createObserver splits the reply into musicGroups and
 * levelNames, then initMusicList builds the pages and tabs. A tap goes through ProxyClick, which
 * starts the player with resultLauncher, and a RESULT_OK coming back is passed on to the host
 * activity.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindViewPager2
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentMusicListBinding
import com.bramelix.jbtxj.tool.player.MusicData
import com.bramelix.jbtxj.tool.ui.adapter.ToolMusicListAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicListViewModel
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class ToolMusicListFragment : BaseDbFragment<ToolMusicListViewModel, ToolFragmentMusicListBinding>() {

    /**
     * One list of tracks per tab. It is always filled together with levelNames, so index i of each
     * describes the same tab.
     */
    private val musicGroups = mutableListOf<List<ToolMainMusicModel.Result.Ylist>>()
    private val levelNames = ArrayList<String>()
    private val proxyClick: ProxyClick by lazy { ProxyClick() }

    /**
     * Stays null until initView registers it, so a play request made before then launches nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Only RESULT_OK from the player screen is forwarded, with an empty Intent; any other code
     * leaves the host activity's result untouched.
     */
    private fun onResultReturned(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK, Intent())
        }
    }

    private fun initMusicList() {
        val viewPager = mDatabind.pagerView.apply {
            // Each page's recycler view gets a two-column vertical grid filled with the group at
            // that page's position.
            setup(this@ToolMusicListFragment, musicGroups.size) { recyclerView, position ->
                val layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

                val adapter = ToolMusicListAdapter().apply {
                    setList(musicGroups[position])
                    // This position shadows the page index: it is the tapped row within this
                    // adapter's data, so data[position] is the track itself.
                    setOnItemClickListener { _, _, position ->
                        val item: ToolMainMusicModel.Result.Ylist = data[position] as ToolMainMusicModel.Result.Ylist
                        proxyClick.playMusic(MusicData(item.mb3Txt1, item.mb3, item.mb3Img1))
                    }
                }

                recyclerView.apply {
                    setLayoutManager(layoutManager)
                    setAdapter(adapter)
                }
            }
        }
        // levelNames gives the tab titles in page order, and the pager returns to the first tab
        // after every rebuild.
        mDatabind.magicIndicator.bindViewPager2(viewPager.viewPager2, levelNames, false, 2)
        viewPager.viewPager2.currentItem = 0

    }

    override fun createObserver() {
        super.createObserver()

        // Each emission throws away the previous grouping. If the result or its ylist is null,
        // both lists stay empty and the pager is not rebuilt.
        mViewModel.musicResult.observe(this) { result ->
            levelNames.clear()
            musicGroups.clear()

            result?.let { mainMusicModel ->
                mainMusicModel.ylist?.let { ylist ->
                    // The first group holds every item; the rest are grouped by consecutive level
                    var tempList = arrayListOf<ToolMainMusicModel.Result.Ylist>()
                    tempList.addAll(ylist)
                    // This is the label of the all-items tab, whose full copy is already in
                    // tempList, so the first item with a different level flushes that copy as tab
                    // one.
                    var levelFirst: String = "全部"
                    ylist.forEach { item ->
                        when {
                            // Only consecutive runs merge. Levels x, x, y give tabs all(3), x(2),
                            // y(1), while x, y, x give two separate x tabs.
                            item.level != levelFirst -> {
                                if (tempList.isNotEmpty()) {
                                    levelNames.add(levelFirst)
                                    musicGroups.add(tempList)
                                }
                                levelFirst = item.level
                                tempList = arrayListOf(item)
                            }

                            else -> {
                                tempList.add(item)
                            }
                        }
                    }
                    // Flushes the last run, which the loop never flushes by itself; an empty ylist
                    // yields no tabs at all.
                    if (tempList.isNotEmpty()) {
                        levelNames.add(levelFirst)
                        musicGroups.add(tempList)
                    }

                    initMusicList()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.requestMainMusic()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClickProxy(proxyClick)
        mDatabind.setViewModel(mViewModel)

        activity?.apply {
            StatusBarUtils.setTranslucent(this)

            // Sizes frameLayout to the status bar height, the strip the now-translucent bar draws
            // over.
            ViewHeightUtils.setViewHeight(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(this))

        }

        mDatabind.titleBarBinding.titleBar.setTitle("冥想音乐")
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })


        // registerForActivityResult throws once the fragment has reached STARTED, so the
        // registration belongs in view setup, not in playMusic.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 处理result返回的数据
            onResultReturned(result)
        }
    }

    inner class ProxyClick {
        fun playMusic(musicData: MusicData) {
            //获取fragment
            val fragment: Fragment = ToolMusicPlayFragment()
            val bundle = Bundle()
            // The track travels as a Serializable in the fragment's arguments, which are kept when
            // the fragment is re-created.
            bundle.putSerializable("MusicData", musicData)
            fragment.arguments = bundle

            //传入参数
            val intent: Intent? = BaseReplaceFragmentActivity.newIntent(fragment, mActivity)
            // If newIntent returns null, the tap does nothing; otherwise launching through
            // resultLauncher routes the player's result to onResultReturned.
            if (intent != null) {
                resultLauncher?.launch(intent)
            }
        }
    }

    override fun layoutId(): Int = R.layout.tool_fragment_music_list

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
