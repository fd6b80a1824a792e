/*
 * Shows a ranking list in a RecyclerView that is fed by the view model's sportRank LiveData.
 * initView sets up the status bar, title bar and list, initData asks the view model for the
 * ranking, and createObserver hands each result to the adapter. Tapping like changes the adapter's
 * item in place and redraws the list, with no call to the view model.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.model.walk.ToolWalkSportRankModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportRankBinding
import com.bramelix.jbtxj.tool.ui.adapter.ToolSportRankAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRankViewModel
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

/**
 * 运动排行榜
 */
class ToolSportRankFragment : BaseDbFragment<ToolSportRankViewModel, ToolFragmentSportRankBinding>() {

    /**
     * Lazy, so every getSportRankAdapter call returns this one adapter instance.
     */
    private val rankAdapter by lazy { ToolSportRankAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        mDatabind.rankList.init(LinearLayoutManager(context), getSportRankAdapter(), false)
        getSportRankAdapter().setOnItemClickListener { adapter, view, position ->

        }
        getSportRankAdapter().setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivToolSportRankLike) {
                // Flips the like state, then moves the count to match: isLike false with likeNum
                // "5" becomes true with "6", and a second tap gives false with "5". likeNum must
                // hold an integer string, or toInt throws NumberFormatException.
                getSportRankAdapter().data[position].isLike = !getSportRankAdapter().data[position].isLike
                if (getSportRankAdapter().data[position].isLike) {
                    getSportRankAdapter().data[position].likeNum = (getSportRankAdapter().data[position].likeNum.toInt() + 1).toString()
                } else {
                    getSportRankAdapter().data[position].likeNum = (getSportRankAdapter().data[position].likeNum.toInt() - 1).toString()
                }
                // Redraws every row rather than only the tapped one, which is why the lint warning
                // is suppressed above.
                getSportRankAdapter().notifyDataSetChanged()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        mViewModel.sportRank.observe(viewLifecycleOwner){
            updateRankList(it)
        }
    }

    private fun updateRankList(result: ToolWalkSportRankModel.Result) {
        // setList replaces the whole list, so like changes made locally are overwritten by the
        // next emitted result.
        getSportRankAdapter().setList(result.rank)
    }

    private fun getSportRankAdapter(): ToolSportRankAdapter {
        return rankAdapter
    }

    override fun initData() {
       mViewModel.requestToolWalkTop()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //ViewModel和Databind绑定
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ClickProxy())

        activity?.apply {
            StatusBarUtils.setTranslucent(this)
            StatusBarUtils.setLightMode(this)
            // Spacer height is 20 less than the status bar height, for example 72 gives 52.
            ViewHeightUtils
                .setViewHeight(mDatabind.translucentLayout, StatusBarUtils.getStatusBarHeight(this) - 20)
        }

        mDatabind.titleBar.titleBar.setTitle("排行榜")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The title bar's left button closes the whole hosting activity.
                activity?.finish()
            }

        })

        initRecyclerView()
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_sport_rank
    }

    inner class ClickProxy {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
