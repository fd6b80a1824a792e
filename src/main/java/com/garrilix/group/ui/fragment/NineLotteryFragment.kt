/*
 * Runs a full-screen dialog with a nine-cell lottery grid, then sends the player on to a reward
 * ad, a red packet, a gold dialog, a lose popup or a withdrawal. The view model does the requests
 * and animation. createObserver turns each LiveData it posts into the next step: grid data, spin
 * ticks, the stop, money, bind results and verification results. newInstance must set the
 * companion values goType, cashType and isWinDialogShown before the fragment is shown, because
 * initView reads cashType with !!. The withdrawal methods share shouldDismiss, which keeps the
 * dialog hidden once the flow leaves the grid, and payType, which picks the payout channel.
 */
package com.garrilix.group.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.common.withdraw.util.YiDunAuthUtil
import com.dati.mvvm.model.RequestFailModel
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.UptimeClock
import com.garrilix.common_ui.dialog.MakePaymentDialog
import com.garrilix.group.R
import com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.group.databinding.FragmentNineLotteryBinding
import com.garrilix.group.ui.adapter.LotteryGridAdapter
import com.garrilix.group.ui.dialog.NineLotteryGoldDialogFragment
import com.garrilix.group.ui.dialog.NineLotteryResultDialog
import com.garrilix.group.ui.dialog.WithdrawRedResultDialog
import com.garrilix.group.viewmodel.NineLotteryViewModel
import com.garrilix.mvvm.base.BaseVmDbDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.Analytics
import unnamed.AppConfig2
import unnamed.DelayedAction
import unnamed.EventHelper
import unnamed.EventTracker
import unnamed.MainThread
import unnamed.MmkvStore
import unnamed.OneArgFunction
import unnamed.StatusBarUtils
import unnamed.ViewBindingAdapter
import unnamed.onSingleClick

/**
 * Callers learn the outcome through closeListener: onResult(0) after the close button, onResult(1)
 * before a withdrawal or a red packet result, and onResult(2) from the withdrawal success popup's
 * callback.
 */
class NineLotteryFragment(reportCallback: (Int) -> Unit = {}) :
    BaseVmDbDialogFragment<NineLotteryViewModel, FragmentNineLotteryBinding>() {

    // Stays null until setupAdapter runs, so the notifyDataSetChanged calls before the first grid
    // data do nothing.
    private var adapter: LotteryGridAdapter? = null
    // Kept so that a later showPayBindDialog call can dismiss the popup that is still showing
    // before it opens a new one.
    private var payBindPopup: BasePopupView? = null
    // Holds the epoch seconds at which the index-2 bind started; codeData then replaces it with
    // the elapsed time. For example, a start at 1000 and success at 1012 gives 12. A value of 0 or
    // less is sent as "1".
    private var elapsedTime: Long = 0
    var closeListener: CloseListener? = null
        private set

    companion object {
        /**
         * Sent as a string with each draw request. A value of 1 sets isAdShown and makes a failed
         * reward ad dismiss the fragment.
         */
        var goType: Int? = 0
            private set
        /**
         * A value of 1 or 2 hides the start button, countdown and finger, and makes each grid-data
         * arrival send the draw request at once. initView uses !! on it, so it must not be null.
         */
        var cashType: Int? = 0
            private set
        /**
         * When true, the stop handler treats the ad-chance count as 0, so the reward ad is
         * skipped.
         */
        var isWinDialogShown: Boolean = false
            private set
        private var TAG = "NineLotteryFragment"
        private var instance: NineLotteryFragment? = null
        fun newInstance(
            gotype: Int? = 0,
            cashType: Int? = 0,
            isShowWinDialog: Boolean = false
        ): NineLotteryFragment {
            if (this.goType != gotype) {
                goType = gotype
            }
            NineLotteryFragment.cashType = cashType
            isWinDialogShown = isShowWinDialog
            Log.e("xiaoming", "新建的go_type：" + NineLotteryFragment.cashType)

            // Replaced on every call; show2 shows whichever instance was stored last.
            instance = NineLotteryFragment()
            return instance!!
        }
    }

    override fun isDismissing(): Boolean {
        return true
    }


    override fun onDismiss(result: Any?) {
        super.onDismiss(result)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if newInstance was given a null cashType.
        mViewModel.type = cashType!!
        Log.e("xiaoming", "initView-go-type:" + cashType)

        // The window background is transparent with zero dim, so FLAG_DIM_BEHIND shades nothing
        // and the black_80 root background gives the shade. The window is 200 px taller than the
        // reported screen height.
        if (dialog != null) {
            val window = dialog?.window
            window?.statusBarColor = Color.TRANSPARENT
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window?.attributes
            params!!.dimAmount = 0f
            params.height = DeviceUtils.getScreenHeight(requireActivity()) + 200
            window?.attributes = params
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val lp = mDatabind.rootLayout.layoutParams
        lp.width = DeviceUtils.getScreenWidth(requireActivity())
        lp.height = DeviceUtils.getScreenHeight(requireActivity()) + 200
        mDatabind.rootLayout.layoutParams = lp

        mDatabind.rootLayout.setBackgroundColor(context?.resources?.getColor(R.color.black_80)!!)

        mViewModel.init2(requireActivity())
        // The first request sends "0" and "1". Later draws through startLottery or the cashType
        // 1/2 observer send goType and "2".
        mViewModel.requestNineLottery("0", "1", cashType!!)

        activity?.let { act ->
            StatusBarUtils.setTranslucent(act)
            StatusBarUtils.setLightMode(activity)
        }

        if (cashType!! == 1 || cashType!! == 2) {
            mDatabind.countDownText.visibility = View.GONE
            mDatabind.startImage.visibility = View.GONE
            mDatabind.fingerAnim.visibility = View.GONE
        } else {
            // For example, auto_jump_time 5 gives 5000, which shows the text and starts the
            // countdown. A missing config or 0 hides the text and starts no timer.
            val autoJumpTime =
                (AppConfig2.config?.auto_jump_time ?: 0).toLong() * 1000
            mDatabind.countDownText.visibility =
                if (autoJumpTime <= 0) View.GONE else View.VISIBLE
            if (autoJumpTime > 0) {
                mViewModel.startCountDown()
            }
        }

        // The 700 ms single-click guard keeps a fast double tap from starting two draws.
        ViewBindingAdapter.onSingleClick(mDatabind.startImage, 700L, listener = object : OneArgFunction<View, Unit> {
            override fun invoke(arg1: View) = startLottery()
        })
        // Reports 0 and releases the view model before the dismiss, so the listener sees the
        // result first.
        mDatabind.closeImage.onSingleClick {
            closeListener?.onResult(0)
            mViewModel.release()
            onDismiss(Any())
        }


        Analytics.getInstance()
            .onEvent(AppContextHolder.context, "ctxtqtc_view")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("xiaoming", "onDetach---")
    }

    // Clears the load flag, releases the view model and flushes tracked events before the view is
    // torn down.
    override fun onDestroyView() {
        Log.e("xiaoming", "onDestroyView---")
        setNeedLoad(false)
        mViewModel.release()
        EventTracker.flush()
        Analytics.getInstance()
            .onEvent(AppContextHolder.context, "ctxtqtc_view")
        super.onDestroyView()
    }

    // Set only when a reward ad is launched while goType is 1.
    private var isAdShown = false

    override fun createObserver() {
        mViewModel.lotteryLiveData.observe(this, Observer {
            // A non-numeric or missing jlspNum counts as 0. For example, "3" shows
            // nine_lottery_start and "abc" shows nine_lottery_start_no_ad.
            val count = it.jlspNum?.toIntOrNull() ?: 0
            Log.e("xiaoming", "九宫格数据--jlspNum:" + count)
            mDatabind.startImage.setImageResource(if (count > 0) R.mipmap.nine_lottery_start else R.mipmap.nine_lottery_start_no_ad)
            // The grid is built only when cjData is non-empty and dataList is present.
            if (!it.cjData.isNullOrEmpty()) it.dataList?.let { list -> setupAdapter(list) }



            // For these cash types there is no start button, so each arrival of grid data sends
            // the same request that startLottery sends.
            if (cashType == 1 ||
                cashType == 2
            ) {
                mViewModel.requestNineLottery(goType.toString(), "2", cashType!!)
            }
        })

        // Each draw result posts a refresh event, then starts the view model's spin. Its ticks
        // arrive through startLiveData and redraw the grid.
        mViewModel.lotteryResultLiveData.observe(this, Observer {
            EventHelper.post(EventHelper.refreshKey())
            mViewModel.startLottery()
        })

        // Hides this dialog before the result popup. A missing amount is shown as "0.0".
        mViewModel.redLiveData.observe(this, Observer {
            this.dialog?.dismiss()
            showHongbaoResult(it?.hongbaoMoneyStr ?: "0.0")
        })

        mViewModel.startLiveData.observe(this, Observer {
            adapter?.notifyDataSetChanged()
        })

        // The highlight (the cell at ring index selectedIndex) is cleared before anything else
        // runs, so the grid shows no selection while the follow-up flow starts.
        mViewModel.stopLiveData.observe(this, Observer { isLost ->
            val list = mViewModel.lotteryLiveData.value?.dataList
            // positions maps a ring index to a list index, so the cell cleared is the one where
            // the spin stopped.
            list?.get(mViewModel.positions[mViewModel.selectedIndex])?.select = false
            adapter?.notifyDataSetChanged()
            // The follow-up runs after the current main-thread work. It returns early if the
            // fragment is no longer valid, because the branches below call requireActivity.
            MainThread.post(object : DelayedAction() {
                override fun run() {
                    if (isFragmentInvalid()) return
                    val count = mViewModel.lotteryLiveData.value?.jlspNum?.toIntOrNull() ?: 0
                    // Example: jlspNum "2" with isWinDialogShown false gives 2 and a reward ad.
                    // With isWinDialogShown true it gives 0 and goes to the money or lose branch,
                    // while showLoseDialog still receives the raw 2 and offers its mode 0.
                    var editCount = if (isWinDialogShown) 0 else count;
                    Log.e("xiaoming", "jlspNum:" + editCount)

                    if (editCount > 0) {

                        if (goType == 1) {
                            isAdShown = true
                        }
                        mViewModel.targetIndex = 0
                        // Set before the ad so that onStart and onStop keep the dialog hidden
                        // while the ad covers it and afterwards.
                        shouldDismiss = true
                        // Ad type 2 is used when the spin stopped at ring index 2, otherwise type
                        // 1. The trailing lambda runs on ad failure and dismisses when goType is 1
                        // or no draws remain.
                        mViewModel.showRewardAdWithCallback(
                            requireActivity(),
                            if (mViewModel.selectedIndex == 2) 2 else 1
                        ) {
                            Log.e("xiaoming", "fail--ad-:")
                            if (goType == 1 ||
                                mViewModel.lotteryResultLiveData.value?.remainNum == 0
                            ) {
                                onDismiss(Any())
                            }
                        }
                        // Resets this stored counter each time a reward ad is launched from the
                        // stop.
                        MmkvStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0)
                    } else {
                        // With no ad chance left, any winnings go straight to the withdrawal flow.
                        // Otherwise the lose popup is shown.
                        if (mViewModel.money > 0) {
                            closeListener?.onResult(1)
                            doWithdraw()
                        } else {
                            showLoseDialog(count)
                        }
                    }
                }
            })
        })

        // The text hides itself when the count reaches 0 or below.
        mViewModel.countdownLiveData.observe(this, Observer {
            mDatabind.countDownText.apply {
                text = "$it S后自动" + TextConstants.getText24()
                visibility = if (it <= 0) View.GONE else View.VISIBLE
            }
        })

        // A Boolean value means a red packet is requested; any other value goes to the withdrawal
        // flow.
        mViewModel.moneyLiveData.observe(this, Observer {
            if (it is Boolean) {
                shouldDismiss = true
                mViewModel.requestRedPacket()
            } else {
                closeListener?.onResult(1)
                doWithdraw()
            }
        })

        // Hides this dialog and opens the gold dialog in win mode, so that the gold dialog's own
        // listener dismisses this fragment.
        mViewModel.continueLiveData.observe(this, Observer {
            this.dialog?.dismiss()
            showGoldDialog(true)
        })

        // A WechatBean means the bind succeeded, so bindWx is marked and submitWithdraw sends
        // payType 1. Any other value reopens the bind popup.
        mViewModel.messageData.observe(this, Observer {
            if (it is WechatBean) {
                mViewModel.lotteryResultLiveData.value?.tixian?.bindWx = true
                ToastHelper.showToast("微信绑定成功")
                submitWithdraw()
            } else {
                showPayBindDialog()
                ToastHelper.showToast("绑定失败，请稍后再试！")
            }
        })

        // Code 200 marks bindZfb, tracks the elapsed seconds and reruns doWithdraw, which now
        // finds the account bound. Any other code tracks "0" and reopens the bind popup.
        mViewModel.codeData.observe(this, Observer {
            if (it == 200) {
                elapsedTime = UptimeClock.getEpochSeconds() - elapsedTime
                EventTracker.trackEvent(
                    "Alipay-cashout",
                    "1",
                    if (elapsedTime <= 0) "1" else elapsedTime.toString()
                )
                mViewModel.lotteryResultLiveData.value?.tixian?.bindZfb = true
                ToastHelper.showToast("支付宝绑定成功")
                doWithdraw()
            } else {
                EventTracker.trackEvent("Alipay-cashout", "0")
                showPayBindDialog()
                ToastHelper.showToast("支付宝绑定失败")
            }
        })

        // A WithdrawResult shows the success popup. A YiDunVerifyBean means the captcha passed, so
        // the flag is cleared and the withdrawal resumes. A RequestFailModel shows its message.
        mViewModel.resultData.observe(this, Observer {
            if (it is WithdrawResult) {
                showWithdrawSuccess(mViewModel.money.toDouble())
            } else if (it is YiDunVerifyBean) {
                mViewModel.lotteryResultLiveData.value?.tixian?.isVerifyCaptcha = false
                // payType 1 resumes through submitWithdraw, which keeps channel 1. Other values
                // resume through doWithdraw, which picks the channel again from the bind flags.
                if (payType == 1) {
                    submitWithdraw()
                } else {
                    doWithdraw()
                }
            } else if (it is RequestFailModel) {
                ToastHelper.showToast(it.errMsg)
                // A failed withdrawal ends the lottery, which doWithdraw has already hidden.
                onDismiss(Any())
            }
        })

        // A list with two tokens sends them to the server. An empty list, which
        // onRequestPermissionsResult posts when either token is empty, falls back to
        // openMessageAuth.
        mViewModel.permissionData.observe(this, Observer {
            if (it.isNotEmpty()) mViewModel.sendAuthToken(it[0], it[1])
            else mViewModel.openMessageAuth(requireActivity())
        })

        // Phone verification has finished, so isVerifyPhone is cleared and the withdrawal resumes
        // the same way as after a captcha.
        mViewModel.tipData.observe(this, Observer {
            mViewModel.lotteryResultLiveData.value?.tixian?.isVerifyPhone = false
            if (payType == 1) {
                submitWithdraw()
            } else {
                doWithdraw()
            }
        })

        mViewModel.setOnDismissListener(object : WithdrawTwoBaseViewModel.DismissListener {
            override fun onDismiss() {
                Log.e("xiaoming", "消失了...")
                onDismiss(Any())
            }
        })
        mViewModel.noChanceLiveData.observe(this, Observer {
            onDismiss(Any())
        })
    }

    override fun onStart() {
        super.onStart()
        // Once shouldDismiss is set, coming back to this screen (for example after an ad) keeps
        // the dialog hidden instead of showing the grid again.
        if (shouldDismiss) this.dialog?.dismiss()
        Log.e("xiaoming", "dialog-fragment-onStart-isShowing:" + isNeedLoad())
    }

    // Only ever assigned true in this class, so once a flow has set it, it stays set for the
    // fragment's life.
    private var shouldDismiss = false
    override fun onStop() {
        super.onStop()
        if (shouldDismiss) this.dialog?.dismiss()
        Log.e("xiaoming", "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown here too, so the timer stops even without startLottery being
        // called.
        mViewModel.cancelCountDown()
    }

    // Channel 1 goes with bindWx and channel 2 with bindZfb. showWithdrawSuccess maps 2 to 0 and
    // any other value to 1.
    var payType = 2

    // Disables the start button, stops the auto countdown and sends the draw request. The lose
    // popup's "draw again" choice reuses this path.
    private fun startLottery() {
        mDatabind.startImage.isEnabled = false
        mDatabind.countDownText.gone()
        mViewModel.cancelCountDown()
        mViewModel.requestNineLottery(goType.toString(), "2", cashType!!)
        Analytics.getInstance()
            .onEvent(AppContextHolder.context, "Cash-raffle-click")
    }

    // Example: money 0.05 with bindZfb false opens the bind popup on channel 2. Money 0.05 with
    // bindZfb true withdraws on channel 2. Money 1.0 with neither account bound opens the channel
    // choice. Money 1.0 with bindWx true withdraws on channel 1.
    private fun doWithdraw() {
        shouldDismiss = true
        this.dialog?.dismiss()
        val data = mViewModel.lotteryResultLiveData.value?.tixian
        val money = data?.money ?: 0F
        // Amounts below 0.1 only use channel 2.
        if (money < 0.1 && data?.bindZfb == false) {
            payType = 2
            showPayBindDialog()
        } else if (money < 0.1) {
            // When a check was started, the withdrawal resumes later from the resultData or
            // tipData observer.
            if (startVerificationIfNeeded()) return
            payType = 2
            mViewModel.requestWithdraw(
                data?.money.toString(),
                data?.withdrawId.toString(),
                data?.type.toString(),
                "2",
                payType.toString()
            )
        } else if (data?.bindZfb == false && data.bindWx == false) {
            showPayTypeDialog(mViewModel.money.toDouble())
        } else {
            payType = if (data?.bindWx == true) 1 else 2
            if (startVerificationIfNeeded()) return
            mViewModel.requestWithdraw(
                data?.money.toString(),
                data?.withdrawId.toString(),
                data?.type.toString(),
                "2",
                payType.toString()
            )
        }
    }

    // Always sends payType 1, after any pending captcha or phone check has run.
    private fun submitWithdraw() {
        shouldDismiss = true
        if (startVerificationIfNeeded()) return
        payType = 1
        val data = mViewModel.lotteryResultLiveData.value?.tixian
        mViewModel.requestWithdraw(
            data?.money.toString(),
            data?.withdrawId.toString(),
            data?.type.toString(),
            "2",
            payType.toString()
        )
    }

    // The captcha check comes before the phone check. A true result means a check was started and
    // the caller must stop.
    private fun startVerificationIfNeeded(): Boolean {
        val data = mViewModel.lotteryResultLiveData.value?.tixian
        when {
            data?.isVerifyCaptcha == true -> {
                mViewModel.showCaptcha(
                    requireActivity(),
                    data.captchaId,
                    data.verifyMode
                ); return true
            }

            data?.isVerifyPhone == true -> {
                mViewModel.checkPhonePermission(requireActivity())
                return true
            }

            else -> return false
        }
    }

    /** The lost draw: drawing again while draws remain (continue), else or on close or Back the red packet. */
    private fun showLoseDialog(videoChances: Int) {
        val activity = activity ?: return
        // When no draws remain, the red packet is requested directly and no popup is shown.
        if (mViewModel.lotteryResultLiveData.value?.remainNum == 0) return mViewModel.requestRedPacket()
        // Set once a button has answered, so that the later pause event does not request a second
        // red packet.
        var answered = false
        // Mode 0 is used when video chances remain, otherwise mode 1. A callback value of 0
        // requests the red packet; any other value draws again.
        val popup = XPopup.Builder(activity).asCustom(NineLotteryResultDialog(activity, if (videoChances > 0) 0 else 1) {
            answered = true
            if (it == 0) mViewModel.requestRedPacket() else startLottery()
        }).show()
        // Back (or a tap beside the card) ends the popup as its close does
        popup.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && !answered) mViewModel.requestRedPacket()
        })
    }

    // Reports 1 and dismisses this fragment at once. The activity is captured first, so the
    // popup's second button can still open the arrival dialog.
    private fun showHongbaoResult(money: String) {
        val activity = activity ?: return
        XPopup.Builder(activity).asCustom(WithdrawRedResultDialog(activity, money, {}) { showRedArrivedDialog(money, activity) }).show()
        closeListener?.onResult(1)
        dismiss()
    }

    // Shows the user's total from the latest redLiveData next to this amount. The callback
    // dismisses the fragment.
    private fun showRedArrivedDialog(money: String, host: Activity? = activity) {
        ChatGroupRedArrivedDialog.show(host,
            mViewModel.redLiveData.value?.userMoney.toString(), money, 0,
            { dismiss() }
        )

    }

    private fun setupAdapter(data: List<LotteryData>) {
        // A new adapter is built on every grid-data arrival.
        adapter = LotteryGridAdapter(context, data)
        mDatabind.lotteryGrid.adapter = adapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1009 is handled. It registers a callback that posts the tokens to
        // permissionData.
        if (requestCode == 1009) {
            Log.e("xiaoming", "授权成功" + "-" + requestCode)
            YiDunAuthUtil.getInstance().setPermissionCallback { token, token2 ->
                val arrayList = ArrayList<String>()
                // Both tokens must be non-empty; otherwise an empty list is posted, which leads to
                // openMessageAuth.
                if (token.isNotEmpty() && token2.isNotEmpty()) {
                    arrayList.add(token)
                    arrayList.add(token2)
                }
                mViewModel.permissionData.value = arrayList
            }
        }
    }

    fun showPayBindDialog() {
        activity?.let {
            // Dismisses the popup already showing so that only one bind popup is on screen.
            if (payBindPopup != null && payBindPopup!!.isShow) payBindPopup?.dismiss()
            val builder = XPopup.Builder(it)
            val view = PayBindDialog(
                it,
                payType, { index ->
                    Analytics.getInstance().onEvent(
                        AppContextHolder.context,
                        "homepage-cash-raffle",
                        "homepage-cash-raffle-click",
                        TextConstants.getText16() + "失败弹窗-立即绑定"
                    )

                    // Index 2 records the start time for the elapsed-time event and asks for a
                    // token. Any other index sends the message code request.
                    if (index == 2) {
                        elapsedTime = UptimeClock.getEpochSeconds()
                        mViewModel.requestToken()
                    } else {
                        mViewModel.sendMessageCode(1076)
                    }
                }, {
                    setNeedLoad(false)
                    // Closing the bind popup ends the lottery, which doWithdraw has already hidden.
                    onDismiss(Any())
                    Analytics.getInstance().onEvent(
                        AppContextHolder.context,
                        "homepage-cash-raffle",
                        "homepage-cash-raffle-click",
                        TextConstants.getText16() + "失败弹窗-关闭"
                    )
                }
            )
            builder.asCustom(view)

            this.payBindPopup = view
            view.show()

            Analytics.getInstance().onEvent(
                AppContextHolder.context,
                "homepage-cash-raffle",
                "homepage-cash-raffle-show",
                TextConstants.getText16() + "失败弹窗"
            )
        }
    }

    // s must not be null because of the !!. Index 0 ends the lottery. Any other index becomes
    // payType, and a choice whose account is not bound opens the bind popup instead.
    private fun showPayTypeDialog(s: Double?) {
        val activity = activity ?: return
        val builder = XPopup.Builder(activity)
        val view = WithdrawSelectPayTypeDialog(activity, s!!, { index ->
            if (index == 0) {
                setNeedLoad(false)
                onDismiss(Any())
                return@WithdrawSelectPayTypeDialog
            }
            payType = index
            val data = mViewModel.lotteryResultLiveData.value?.tixian
            if ((payType == 2 && data?.bindZfb == false) ||
                (payType == 1 && data?.bindWx == false)
            )
                showPayBindDialog()
            else
                submitWithdraw()
        })
        builder.asCustom(view)
        view.show()
    }

    private fun showWithdrawSuccess(money: Double?) {
        val activity = activity ?: return
        val builder = XPopup.Builder(activity)
        builder.shadowBgColor(Color.parseColor("#cc000000"))
        // The amount is the Double's string form, so 1.5 shows as "1.5". The callback reports 2,
        // shows an interstitial when cpad_switch_gbdz is 1, and then dismisses the fragment.
        val view = MakePaymentDialog(activity, money.toString(),
            if (payType == 2) 0 else 1,
            "",
            TextConstants.getText15() + "成功弹窗底部",
            true,
            callback = { _ ->
            Log.e("xiaoming", TextConstants.getText15() + "成功弹窗-回调：" + closeListener);
            closeListener?.onResult(2)
            if (AppConfig2.config.cpad_switch_gbdz == 1) {
                InterFullSinglePresenter.getOrCreate(requireActivity()).show(
                    2507,
                    null,
                    requireActivity()
                )
            }
            dismiss()
        })
        builder.asCustom(view)
        view.show()

        Analytics.getInstance().onEvent(
            AppContextHolder.context,
            "homepage-cash-raffle",
            "homepage-cash-raffle-show",
            TextConstants.getText07() + "弹窗"
        )
    }

    private fun showGoldDialog(isWinDialog: Boolean) {
        // Does nothing when the user is not logged in.
        if (LoginUtils.isLoggedIn()) {
            val goldDialog = NineLotteryGoldDialogFragment.newInstance()
            goldDialog.setDialogListener {
                if (isWinDialog) dismiss()
            }
            goldDialog.setListener(object : NineLotteryGoldDialogFragment.GoldDialogListener {
                // Hides this dialog before the reward ad, which uses code 1077.
                override fun onDouble() {
                    this@NineLotteryFragment.dialog?.dismiss()
                    mViewModel.showRewardAd(requireActivity(), 1077)
                }

                override fun onClose() {
                    onDismiss(Any())
                }
            })
            goldDialog.isContinue = isWinDialog

            goldDialog.show(requireFragmentManager(), NineLotteryGoldDialogFragment::javaClass.toString())
        }
    }

    // Returns this, so it can be chained after newInstance.
    fun setCloseListener(closeListener: CloseListener): NineLotteryFragment {
        this.closeListener = closeListener
        Log.e("xiaoming", "当前的listener:" + this.closeListener)
        return this
    }

    // This overload handles the dialog's own dismissal and tells closeListener. It is separate
    // from the onDismiss(Any?) calls used above.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.onDismiss()
    }


    // onCancel has an empty default and this fragment never calls it.
    interface CloseListener {
        fun onCancel() {}
        fun onDismiss()
        fun onResult(result: Int)
    }

    // Returns when manager is null. Otherwise it shows the instance stored by the latest
    // newInstance under TAG.
    fun show2(manager: FragmentManager?) {
        Log.e("xiaoming", "manager:$manager")
        if (manager == null) return
        instance?.show(manager, TAG)
        dialog?.show()
        Log.e("xiaoming", "show----")
    }
}
