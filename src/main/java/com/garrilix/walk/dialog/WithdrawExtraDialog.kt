/*
 * Shows a dimmed, full-width popup that tracks how many videos have been watched toward an extra
 * withdrawal and reports the user's choice. Shortly after creation it asks WithdrawExtraViewModel
 * for progress. Each value on ewjlLiveData rebuilds one row per required video, marks rows done,
 * current or pending, swaps the action button image and scrolls the list. needCount and
 * finishCount cache the latest counts for that scroll. Close reports (0, 0, 0) and dismisses; the
 * action button reports 1 with the finished and needed counts and leaves the popup open.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.EwjlBean
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import unnamed.Analytics

@SuppressLint("ViewConstructor")
open class WithdrawExtraDialog(
    activity: Activity,
    var viewModel: WithdrawExtraViewModel,
    private val resultCallback: (Int, Int, Int) -> Unit
) : BaseCenterPopup(activity) {
    private var needCount = 0
    private var finishCount = 0
    override fun getMaxWidth(): Int {
        return DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    override fun getImplLayoutId(): Int {
        return com.garrilix.walk.R.layout.dialog_withdraw_extra
    }

    override fun onPreShow() {
        super.onPreShow()
        // 内容高度设为屏幕高度再加100
        val layoutParams = popupContentView.layoutParams
        // Height is in pixels, the screen height plus 100, which makes the content taller than the
        // screen.
        layoutParams.height = DeviceUtils.getScreenHeight(AppContextHolder.context) + 100
        popupContentView.layoutParams = layoutParams
    }

    override fun doAfterShow() {
        super.doAfterShow()
        Analytics.getInstance().onEvent(AppContextHolder.context, "ksptx10yuan_view")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the window behind to 0.7. The !! throws if the dialog window or its attributes are
        // null.
        dialog?.let {
            val attrs = it.window?.attributes!!
            attrs.dimAmount = 0.7f
            it.window?.setAttributes(attrs)
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // initRecycler creates the adapter and layout manager that applyProgress later fills and
        // scrolls.
        initRecycler()
        scheduleAdLoad()

        val binding: DialogWithdrawExtraBinding? = DataBindingUtil.bind(popupImplView)
        if (binding != null) {
            showAd(
                binding.bannerContainer,
                BottomADParam(
                    true,
                    TextConstants.getText15() + "页-观看视频进度弹窗",
                    ""
                )
            )
            // The close shows in its frame, with its word.
            (binding.closeBtn.parent as View).visibility = View.VISIBLE
            binding.closeBtn.setOnClickListener {
                onCloseClick(it)
            }
            binding.btnAction.setOnClickListener {
                onConfirmClick(it)
            }
        }

        // Every new progress value redraws the list. If binding is null, only the button image is
        // skipped.
        viewModel.ewjlLiveData.observe(this) {
            applyProgress(binding, it)
        }
        Analytics.getInstance().onEvent(AppContextHolder.context, "ksptx10yuan_view")
    }

    private fun applyProgress(binding: DialogWithdrawExtraBinding?, mewjlBean: EwjlBean) {
        // Null counts become 0. With a need of 0 the list is empty, and since 0 equals 0 the
        // button shows the non-ad image.
        needCount = mewjlBean.needNum?.toInt() ?: 0
        finishCount = mewjlBean.finishNum?.toInt() ?: 0
        binding?.btnAction?.setImageResource(if (finishCount == needCount) com.garrilix.walk.R.mipmap.icon_withdraw_extra_dialog_btn_second else com.garrilix.walk.R.mipmap.icon_withdraw_extra_dialog_btn_second_ad)
        mutableList.clear()
        for (i in 0 until needCount) {
            val withdrawExtraProgressBean = WithdrawExtraProgressBean()
            withdrawExtraProgressBean.text = "看第" + (i + 1).toString() + "个视频"
            mutableList.add(withdrawExtraProgressBean)
        }
        // Rows before finishCount get status 2, the row at finishCount gets 1 and later rows get
        // 0. For need 5 and finish 2 the statuses are 2, 2, 1, 0, 0; once finish reaches need, no
        // row gets 1.
        for (index in mutableList.indices) {
            val model = mutableList[index]
            if (index == finishCount) {
                model.status = 1
            } else if (index < finishCount) {
                model.status = 2
            } else {
                model.status = 0
            }
        }
        adapter?.setList(mutableList)
        // Posted so the scroll runs after the RecyclerView has taken the new list.
        findViewById<RecyclerView>(R.id.recycler).post { scrollToProgress() }
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(com.garrilix.walk.R.id.recycler).layoutManager = layoutManager
        adapter = WithdrawExtraItemAdapter()
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }


    fun scheduleAdLoad() {
        // The progress request runs 100 ms later, through the view's message queue.
        postDelayed({ requestReward() }, 100)
    }

    private fun onCloseClick(view: View) {
        resultCallback.invoke(0, 0, 0)
        dismiss()
    }

    private fun requestReward() {
        viewModel.requestExtraInfo("1")
    }

    /**
     * Places row finishCount − 2 at the top. For example, finish 7 gives start 5, so row 5 is at
     * the top. Any finish below 5 gives a start below 3, and the list stays at row 0.
     */
    private fun scrollToProgress() {
        val start: Int
        start = finishCount - 2
        if (start < 3) {
            layoutManager?.scrollToPositionWithOffset(0, 0)
        } else {
            layoutManager?.scrollToPositionWithOffset(start, 0)
        }
    }

    var adapter: WithdrawExtraItemAdapter? = null


    /**
     * Cleared and refilled on every progress update.
     */
    val mutableList = mutableListOf<WithdrawExtraProgressBean>()
    var layoutManager: LinearLayoutManager? = null

    private fun onConfirmClick(view: View) {
        // Before any progress has arrived, the click does nothing. Unlike close, this does not
        // dismiss the popup.
        val reward = viewModel.ewjlLiveData.value ?: return
        resultCallback.invoke(1, reward.finishNum?.toInt() ?: 0, reward.needNum?.toInt() ?: 0)

    }

}
