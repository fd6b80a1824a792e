/*
 * Shows one category's sound list with pull-to-refresh and load-more, and plays its items through
 * the shared PlaylistPlayer. The category id comes in as the TYPE argument set by newInstance and
 * is read in initView. Refresh, load-more and onResume all pass it to getSoundTypeList, and each
 * soundTypeList result is applied to soundAdapter. playingPosition records the row this fragment
 * last started, and each row's play flag drives how the row is drawn. onItemClick, stopPlaying and
 * onAutoNext keep that flag and playingPosition in step, with -1 meaning that no row is tracked.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.walk.AutoNextMusicModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.ext.loadListData
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSoundTypeListBinding
import com.bramelix.jbtxj.tool.player.PlaylistPlayer
import com.bramelix.jbtxj.tool.ui.adapter.ToolSoundTypeListAdapter
import com.bramelix.jbtxj.tool.viewmodel.SoundTypeListViewModel
import unnamed.ListDataUiState

class ToolSoundTypeListFragment :
    BaseDbFragment<SoundTypeListViewModel, ToolFragmentSoundTypeListBinding>() {
    /**
     * Used only when no TYPE argument is present; newInstance always supplies one.
     */
    private var type: String = "315873"
    /**
     * Either -1 or an index into soundAdapter.data.
     */
    private var playingPosition: Int = -1

    private val soundAdapter by lazy {
        ToolSoundTypeListAdapter()
    }

    override fun layoutId(): Int = R.layout.tool_fragment_sound_type_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        arguments?.let {
            type = it.getString("TYPE", "315873")
        }
        setupRecyclerView()

        mDatabind.refreshLayout.autoRefresh()
        mDatabind.refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        mDatabind.recyclerView.init(LinearLayoutManager(context), soundAdapter, false)
        soundAdapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // Each app-wide autoNextMusic event goes to onAutoNext, which moves the highlighted row
        // forward.
        appViewModel().autoNextMusic.observeInFragment(this){
            onAutoNext(it)
        }

        mViewModel.soundTypeList.observe(viewLifecycleOwner) { u ->
            onDataLoaded(u)
        }
    }

    override fun onResume() {
        super.onResume()
        // 列表为空时加载数据
        if (soundAdapter.data.isEmpty()) {
            mViewModel.getSoundTypeList(true, type,"12")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int){
        // The identity check (===) confirms that the player still holds this adapter's own list
        // and not one from another page. Only then does tapping the same row toggle pause and
        // resume instead of restarting playback.
        if (playingPosition == i && PlaylistPlayer.playlist === soundAdapter.data) {
            if (PlaylistPlayer.isPlaying()) {
                PlaylistPlayer.pause()
                (soundAdapter.data[i] as SoundTypeListBean.Result.Data.Data_2).setPlay(false)
                soundAdapter.notifyDataSetChanged()
            } else {
                PlaylistPlayer.resume()
                (soundAdapter.data[i] as SoundTypeListBean.Result.Data.Data_2).setPlay(true)
                soundAdapter.notifyDataSetChanged()
            }
        } else {
            //重置所有曲目的播放状态
            for (x in 0 until soundAdapter.data.size) {
                (soundAdapter.data[x] as SoundTypeListBean.Result.Data.Data_2).setPlay(false)
            }
            //标记当前点击的曲目为播放中
            (soundAdapter.data[i] as SoundTypeListBean.Result.Data.Data_2).setPlay(true)
            // 执行刷新
            soundAdapter.notifyDataSetChanged()
            // 播放选定的音频
            PlaylistPlayer.playlist = soundAdapter.data
            PlaylistPlayer.currentIndex = i
            PlaylistPlayer.playCurrent()
        }
        playingPosition = i
    }

    /**
     * 停止当前播放
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun stopPlaying() {
        // This runs only while playback is active and a row is tracked; otherwise the flags and
        // playingPosition are left as they are.
        if (PlaylistPlayer.isPlaying() && playingPosition != -1) {
            PlaylistPlayer.release()
            (soundAdapter.data[playingPosition] as SoundTypeListBean.Result.Data.Data_2).setPlay(false)
            soundAdapter.notifyDataSetChanged()
            playingPosition = -1
        }
    }

    /** 加载数据**/
    private fun loadData(isRefresh: Boolean){
        // A refresh stops playback first, because the list is about to be reloaded and
        // playingPosition would otherwise point at an old row.
        if (isRefresh) {
            mDatabind.refreshLayout.finishRefresh(8000,false,null)
            stopPlaying()
        } else {
            mDatabind.refreshLayout.finishLoadMore(8000,false, false)
        }
        mViewModel.getSoundTypeList(isRefresh,type, "12")
    }

    /**
     * 自动播放下一项
     * @param model [AutoNextMusicModel] 播放状态数据
     */
    private fun onAutoNext(model: AutoNextMusicModel){
        // Only events with selected false move the highlight, and only flags change here. For
        // example, with 5 rows and row 4 playing, the position becomes 5, which is at least the
        // size, so row 0 is flagged and the position is set to 0. From row 2, the event simply
        // flags row 3.
        if (!model.selected && playingPosition != -1) {
            (soundAdapter.data[playingPosition] as SoundTypeListBean.Result.Data.Data_2).setPlay(false)
            playingPosition++
            if (playingPosition >= soundAdapter.data.size) {
                (soundAdapter.data.get(index = 0) as SoundTypeListBean.Result.Data.Data_2).setPlay(true)
                playingPosition = 0
            } else {
                (soundAdapter.data[playingPosition] as SoundTypeListBean.Result.Data.Data_2).setPlay(true)
            }
            soundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 分页加载数据
     * @param u
     */
    private fun onDataLoaded(u: ListDataUiState<SoundTypeListBean.Result.Data.Data_2>){
        loadListData(u, soundAdapter, mDatabind.refreshLayout)
    }

    companion object {
        /**
         * Stores the id under the TYPE key, the same key that initView reads.
         */
        fun newInstance(type: String): ToolSoundTypeListFragment {
            return ToolSoundTypeListFragment().apply {
                arguments = Bundle().apply {
                    putString("TYPE", type)
                }
            }
        }
    }

}
