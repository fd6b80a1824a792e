/*
 * Tracks how many reward videos a user has watched toward an extra withdrawal and submits that
 * withdrawal once every video is done. initData asks the view model for progress, and each
 * ewjlLiveData update runs refreshProgress, which copies needNum and finishNum into fields,
 * rebuilds the step list and sets the main button's text and countdown. The watch button reads
 * those same fields to choose between submitting and showing a reward ad. When txInfoLiveData
 * delivers a withdrawal result, a separate cash dialog reports it and this dialog closes. On
 * detach the home screen is told to refresh and the view model is cleared.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.withdraw.tixian.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.WithdrawExtraProgressBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.dialog.CashDialog
import com.garrilix.common.event.AdEventType
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawExtraBinding
import com.garrilix.walk.home.adapter.WithdrawExtraItemAdapter
import com.garrilix.walk.home.viewmodel.WithdrawExtraViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.AppConfig2

class WithdrawExtraDialogFragment
    : BaseWithdrawDialogFragment<WithdrawExtraViewModel, DialogWithdrawExtraBinding>() {

    // Reused on every refresh: refreshProgress clears it, refills it, then hands it to the
    // adapter.
    private val progressList = mutableListOf<WithdrawExtraProgressBean>()
    private var adapter: WithdrawExtraItemAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    // Both are copied from the latest progress by refreshProgress and fall back to 0 when there is
    // none; the watch button's click reads them.
    private var needNum = 0
    private var finishNum = 0

    // Builds a separate CashDialog from its own layout to report a finished withdrawal; its close
    // and submit buttons both only dismiss it.
    private fun showWithdrawDialog(customBean: WithdrawInfoBean) {
        val cashDialog = CashDialog(activity, true)
        cashDialog.setCanceledOnTouchOutside(true)
        val inflate = View.inflate(activity, R.layout.dialog_withdraw_cash, null)
        val title = inflate.findViewById<TextView>(R.id.titleTv)
        val money = inflate.findViewById<TextView>(R.id.moneyTv)
        val closeBtn = inflate.findViewById<ImageView>(R.id.close_btn)
        val submitBtnTv = inflate.findViewById<TextView>(R.id.submitBtnTv)
        val targetTV = inflate.findViewById<TextView>(R.id.targetTv)
        val tipsTv = inflate.findViewById<TextView>(R.id.tipsTv)
        val topIv = inflate.findViewById<ImageView>(R.id.topIv)
        val desTv = inflate.findViewById<TextView>(R.id.desTv)

        submitBtnTv.text = "继续${TextConstants.getText09()}"
        // withdrawType 2 picks the blue icon and the first wording, and any other value falls to
        // the second icon and wording.
        if (customBean.withdrawType == 2) {
            topIv.setImageResource(R.mipmap.tx_icon_zfb_blue)
            desTv.text = "${TextConstants.getText15()}记录可到“支付宝${TextConstants.getText22()}”中查看"
        } else {
            topIv.setImageResource(R.mipmap.dialog_icon_wechat_top)
            desTv.text = "${TextConstants.getText15()}记录可到“微信${TextConstants.getText21()}-${TextConstants.getText21()}记录”中查看"
        }
        title.text = "计步探险家${TextConstants.getText15()}已${TextConstants.getText07()}"
        money.text = "+" + customBean.money
        // A non-empty targetText shows the next task, while null or empty shows the all-done text
        // instead.
        if (!TextUtils.isEmpty(customBean.targetText)) {
            tipsTv.text = "收到一个新的${TextConstants.getText15()}任务"
            targetTV.text = customBean.targetText
        } else {
            tipsTv.text = "${TextConstants.getText15()}任务"
            targetTV.text = "已全部完成"
        }

        closeBtn.setOnClickListener {
            cashDialog.dismiss()
        }
        submitBtnTv.setOnClickListener {
            cashDialog.dismiss()
        }

        cashDialog.setDialogView(inflate)
        if (!cashDialog.isShowing) {
            cashDialog.show()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every progress update redraws the steps and the button through refreshProgress.
        mViewModel.ewjlLiveData.observe(this) {
            refreshProgress()
        }
        mViewModel.remainNum.observe(this) {
            // The remaining count is mirrored into AppConfig2.config.sytxcs each time it changes.
            AppConfig2.config.sytxcs = it
        }
        mViewModel.dialogShown.observe(this) {
            if (it) {
                (mDatabind.closeBtn.parent as View).visibility = View.VISIBLE
            }
        }
        mViewModel.countdown.observe(this) {
            // -1 means the countdown has finished
            if (it == -1) {
                // Reaching -1 shows the reward ad without any tap from the user.
                mViewModel.showRewardAd(requireActivity(), AdEventType.REWARD_WITHDRAW)
            } else {
                mDatabind.submitBtnTv.text = "去完成（${it}s）"
            }
        }
        mViewModel.txInfoLiveData.observe(this) {
            // When remainNum holds 1, sytxcs is set to 0 before the cash dialog opens, and
            // onDismiss then closes this dialog.
            if (mViewModel.remainNum.value == 1) {
                AppConfig2.config.sytxcs = 0
            }
            showWithdrawDialog(it)
            onDismiss()
        }
    }

    override fun initData() {
        super.initData()
        // The result comes back through ewjlLiveData, whose observer runs refreshProgress.
        mViewModel.requestExtraInfo("1")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Dims what lies behind the dialog at 0.7 and stretches the window to full height.
        if (dialog != null) {
            val dialogWindow = dialog?.window
            val lp = dialogWindow?.attributes!!
            lp.dimAmount = 0.7f
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initRecycler()
        // A configured delay of zero or less shows the close button at once. Otherwise the
        // dialogShown observer reveals it when the timer ends. It shows in its frame, with its word.
        if (AppConfig2.config.ksptxtc_gban_djs <= 0) {
            (mDatabind.closeBtn.parent as View).visibility = View.VISIBLE
        } else {
            mViewModel.startDialogTimer(AppConfig2.config.ksptxtc_gban_djs)
        }
        // The banner goes into bannerContainer unless ads are switched off, as handled in
        // loadBannerAd.
        loadBannerAd(mDatabind.bannerContainer, BottomADParam(true,TextConstants.getText15() +"页-观看视频进度弹窗",""))
        mDatabind.closeBtn.setOnClickListener {
            onDismiss()
        }
        mDatabind.watchVideoBtn.setOnClickListener {
            val value = mViewModel.ewjlLiveData.value
            // Submitting also needs needNum above 0, so with no steps loaded (needNum 0) every tap
            // takes the ad path even though finishNum >= needNum.
            if (needNum > 0 && finishNum >= needNum) {
                dialog?.dismiss()
                submitWithdraw()
            } else {
                // Stops the view model's countdownTimer before the popup opens, because the
                // countdown observer would otherwise show a reward ad by itself when the value
                // reaches -1.
                mViewModel.countdownTimer?.cancel()
                showAdTransitionDialog("coin")
            }
        }
        Analytics.getInstance().onEvent(AppContextHolder.context, "ksptx10yuan_view")
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(context)
        mDatabind.recycler.layoutManager = layoutManager
        adapter = WithdrawExtraItemAdapter()
        mDatabind.recycler.adapter = adapter
    }

    // Branch choice: if steps remain and ksptxtc_qwcan_djs is positive, a countdown starts and its
    // ticks are written into the button by the countdown observer. If steps remain with no delay,
    // the button shows plain text. If all steps are done, the ad icon is removed and the button
    // offers withdrawal.
    private fun refreshProgress() {
        val value = mViewModel.ewjlLiveData.value
        needNum = value?.needNum ?: 0
        finishNum = value?.finishNum ?: 0
        if (finishNum < needNum && AppConfig2.config.ksptxtc_qwcan_djs > 0) {
            mDatabind.submitBtnTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.small_ad, 0, 0, 0)
            mViewModel.startCountdown(AppConfig2.config.ksptxtc_qwcan_djs)
        } else if (finishNum < needNum) {
            mDatabind.submitBtnTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.small_ad, 0, 0, 0)
            mDatabind.submitBtnTv.text = "去完成"
        } else {
            mDatabind.submitBtnTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            mDatabind.submitBtnTv.text = "去${TextConstants.getText15()}"
        }
        progressList.clear()
        // One entry per required video, so needNum 3 gives three rows numbered 1 to 3.
        repeat(needNum) { idx ->
            val progress = WithdrawExtraProgressBean()
            progress.text = "看第${idx + 1}个视频"
            progressList.add(progress)
        }
        // 1 = current step, 2 = finished, 0 = pending
        progressList.forEachIndexed { index, it ->
            if (index == finishNum) {
                it.status = 1
            } else if (index < finishNum) {
                it.status = 2
            } else {
                it.status = 0
            }
        }
        // Example: needNum 3 with finishNum 1 gives statuses 2, 1, 0; a finishNum of 3 or more
        // marks every row 2, since no index equals it.
        adapter?.setList(progressList)
        // Posted so the scroll runs after the new list is laid out. Only a finishNum of 4 or more
        // (firstPos >= 2) scrolls to index finishNum-1, so finishNum 5 puts index 4 at the top;
        // smaller values show index 0.
        mDatabind.recycler.post {
            val lastPos = finishNum - 1
            val firstPos = finishNum - 2
            if (firstPos >= 2) {
                layoutManager?.scrollToPositionWithOffset(lastPos, 0)
            } else {
                layoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    // Builds the request from the latest progress, where missing text fields become empty strings,
    // money becomes 0f and the bind flags become false.
    private fun submitWithdraw() {
        val value = mViewModel.ewjlLiveData.value
        val txInfoBean = WithdrawInfoBean()
        txInfoBean.withdrawId = value?.withdrawId ?: ""
        txInfoBean.captchaId = value?.captchaId ?: ""
        txInfoBean.isVerifyCaptcha = value?.isVerifyCaptcha!!
        txInfoBean.isVerifyPhone = value?.isVerifyPhone!!
        txInfoBean.money = value?.money ?: 0f
        txInfoBean.type = value?.type ?: ""
        txInfoBean.verifyMode = value?.verifyMode ?: ""
        txInfoBean.bindWx = value?.bind_wx ?: false
        txInfoBean.bindZfb = value?.bind_zfb ?: false
        // Always 2 here, which is the value showWithdrawDialog checks for its first branch.
        txInfoBean.withdrawType = 2
        // Both values are stored on the view model before the request is sent.
        mViewModel.fromExtraDialog = true
        mViewModel.txInfoBean = txInfoBean
        mViewModel.requestWithdraw(requireActivity(), txInfoBean, 1)
    }

    // The popup's callback shows the reward ad only when type is "coin", which is what the watch
    // button passes.
    private fun showAdTransitionDialog(type: String) {
        val popup: BasePopupView =
            XPopup.Builder(activity).asCustom(
                ADTransitionDialog(
                    requireActivity(),
                    activity?.getString(R.string.sending_award_for_you, TextConstants.getText14())
                ) {
                    if ("coin" == type) {
                        mViewModel.showRewardAd(requireActivity(), AdEventType.REWARD_WITHDRAW)
                    }
                })
        popup.show()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_withdraw_extra
    }

    override fun onDetach() {
        super.onDetach()
        // Asks the home screen to refresh and then clears the view model's state once the dialog
        // leaves its activity.
        EventBus.getDefault().post(RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN))
        mViewModel.clear()
        Analytics.getInstance().onEvent(AppContextHolder.context, "ksptx10yuan_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldSkipDismiss(): Boolean {
        return true
    }

    companion object {
        private var TAG = "WithdrawFragment"
        /**
         * Holds the object last created by newInstance and is replaced on every call.
         */
        private var instance: WithdrawExtraDialogFragment? = null

        @JvmStatic
        fun newInstance(): WithdrawExtraDialogFragment {
            instance = WithdrawExtraDialogFragment()
            return instance!!
        }
    }


    // A null manager does nothing; otherwise it shows the stored companion instance under TAG, so
    // newInstance must have run first.
    fun show3(manager: FragmentManager?) {
        if (manager == null) return
        instance?.show(manager, TAG)
    }


    fun loadBannerAd(
        layout: FrameLayout?,
        param: BottomADParam
    ){
        // With ads off, the container is hidden and no presenter is created.
        if (AppContextHolder.isNoAd) {
            layout?.gone()
            return
        }
        // A new presenter is created on every call, loads with the param's dialog flag,
        // module_type and did, and is then shown in the given layout.
        val adBannerPresenter = AdPresenter(requireActivity())
        adBannerPresenter.load(param.isDialog,param.module_type,param.did)
        adBannerPresenter.show(requireActivity(), layout)
    }
}
