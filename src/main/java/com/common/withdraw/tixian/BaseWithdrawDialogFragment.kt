/*
 * Base dialog fragment that inflates a data-bound layout, creates its view model, and turns the
 * view model's observable events into UI actions: a pay-binding popup, a verification dialog, a
 * phone-state permission request and a rewarded ad. onViewCreated creates mViewModel first, then
 * initView registers the EventBus subscriber and permission launcher, then createObserver wires
 * the events, so both hooks depend on that order. A ContinueEvent whose position is 999, the same
 * tag the rewarded ad is requested with, resumes the withdrawal through the view model. Each
 * onResume may schedule a delayed, one-time subscription to network state changes.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.CashDialog
import com.garrilix.common.event.ContinueEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.PendingTask

/**
 * Subclasses supply layoutId(); DB is inflated in onCreateView and VM's class is found by
 * getVmClazz(this), then created through a ViewModelProvider scoped to this fragment.
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier, e.g. in onCreateView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Bound with this fragment as lifecycle owner so LiveData used in the layout updates the
     * views.
     */
    lateinit var mDatabind: DB
    /**
     * Applied as window gravity in setupWindow; this class never changes it from CENTER.
     */
    private var dialogGravity = Gravity.CENTER

    /**
     * Runs the delayed network-state subscription; all its pending callbacks are removed in
     * onDestroy.
     */
    private val handler = Handler()
    /**
     * True until observeNetworkState subscribes once; reset to true in onViewCreated so a
     * recreated view subscribes again.
     */
    private var needLoad = true

    // 权限请求启动器
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    // 支付绑定回调处理
    private fun pay_bind(payType: Int) {
        Log.e("gaohua","base-收到事件")
        showPayBindDialog(payType)
    }

    // 广告展示
    private fun reward(b: Boolean) {
        val activity = this.requireActivity()
        // Tag 999 is the position onContinueEvent matches, so a ContinueEvent carrying it
        // continues the withdrawal.
        loadRewardAd(activity, 999)
    }

    // 权限请求回调
    private fun requestPermission(b: Boolean) {
        requestPhonePermission()
    }

    // 成功表达框类型处理
    private fun successDialogType(info: WithdrawInfo?) {
        Log.e("gaohua","successDialogType:${mViewModel.successDialogType()}")
        when (mViewModel.successDialogType()) {
        }
    }

    // 核验相关处理
    private fun verify(b: Boolean) {
        // When verification is needed, verifyContent must be non-null or the !! throws; otherwise
        // the withdrawal proceeds with no dialog.
        if (mViewModel.currentWithdrawInfo()?.needVerify() == true) {
            showVerifyDialog(mViewModel.currentWithdrawInfo()?.verifyContent()!!)
        } else {
            mViewModel.proceedWithdraw()
        }
    }

    private fun ignoreChange(b: Boolean) {

    }

    /**
     * Delay in milliseconds between onResume and the network-state subscription; subclasses may
     * override it.
     */
    open fun lazyLoadTime(): Long {
        return 300L
    }

    private var adPresenter: BestInterFullRewardAdPresenter? = null

    /**
     * The presenter is fetched once per fragment and reused; the request carries the tag and two
     * empty strings.
     */
    fun loadRewardAd(activity: Activity, tag: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
        }
        val req = AdRequestBuilder(activity, 5000)
        req.setParams(
            tag,
            "",
            ""
        )
        req.setCallback(null)

        if (adPresenter != null) {
            adPresenter?.show(activity, req.build(), object : AdRequestCallback(req) {
                override fun onAdClosed(finalResult: Int, message: String?) {
                    // Only finalResult 0 is reported to the view model; any other close result is
                    // ignored here.
                    if (finalResult == 0) mViewModel.adClosedUnwatched()
                }
            })
        }
    }

    private var dismissResult: Any? = null
    private var pendingTask: PendingTask? = null
    /**
     * Read only through shouldSkipDismiss; when true, onDismiss(DialogInterface) bypasses the
     * DialogFragment cleanup.
     */
    private var skipDismiss: Boolean = false

    /**
     * Both dismiss paths cancel any pending task before the dialog goes away.
     */
    override fun dismiss() {
        cancelPendingTask()
        super.dismiss()
    }

    /**
     * Stores result, then dismisses allowing state loss so it can run after onSaveInstanceState;
     * exceptions are printed, not rethrown.
     */
    protected fun onDismiss(result: Any? = null) {
        dismissResult = result
        cancelPendingTask()
        try { dismissAllowingStateLoss() } catch (e: Exception) { e.printStackTrace() }
    }

    private fun cancelPendingTask() {
        pendingTask?.cancel()
    }

    // 显示核验窗口
    open fun showVerifyDialog(verifyContent: String) {
        // A separate dialog shown above this one; tapping outside dismisses it like the close
        // button.
        val dialog = CashDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)
        @SuppressLint("InflateParams") val inflate: View =
            View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val msgText = inflate.findViewById<TextView>(R.id.tv_msg)
        val verifyBtn = inflate.findViewById<TextView>(R.id.verify_btn)
        val closeBtn = inflate.findViewById<ImageView>(R.id.closeIv)
        // verifyContent is rendered as HTML markup, not plain text.
        msgText.text = Html.fromHtml(verifyContent)
        // Only the verify button continues the withdrawal; closing just dismisses without
        // notifying the view model.
        verifyBtn.setOnClickListener {
            dialog.dismiss()
            mViewModel.proceedWithdraw()
        }
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setDialogView(inflate)
        if (!dialog.isShowing) dialog.show()
    }

    // 电话权限申请
    private fun requestPhonePermission() {
        // Returns silently when the fragment has no activity.
        val mActivity: Activity = activity ?: return
        val permissions = arrayListOf<String>()
        // Only READ_PHONE_STATE is checked, so the list has zero or one entry; when already
        // granted, afterPhonePermission runs at once.
        if (ContextCompat.checkSelfPermission(
                mActivity,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (permissions.size == 0) {
            mViewModel.afterPhonePermission()
        } else{
            // The launcher callback set in initView calls afterPhonePermission whatever the user
            // chooses; if initView has not run, the launcher is null and nothing is requested.
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }

    // 显示支付信息填写弹窗
    private fun showPayBindDialog(payType: Int) {
        activity?.let { mActivity ->
            val builder = XPopup.Builder(mActivity)
            // valiteType 2 routes to onPayBindSecondType; any other value goes to
            // onPayBindDefaultType.
            val dialog: BasePopupView = PayBindDialog(mActivity, payType, { valiteType ->
                if (valiteType == 2) mViewModel.onPayBindSecondType()
                else mViewModel.onPayBindDefaultType()
            })
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    open fun shouldSkipDismiss(): Boolean = skipDismiss

    /**
     * Treats a missing, finishing or destroyed activity, or a fragment not added or detached, as
     * gone; observeNetworkState checks it because it runs after a delay.
     */
    open fun isHostGone(): Boolean {
        val act = activity ?: return true
        return act.isFinishing || act.isDestroyed || !isAdded || isDetached
    }

    /**
     * Delivered on the main thread; registered in initView and unregistered in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent?) {
        val requestCode = event?.position
        // A null event or any other position is ignored.
        if (requestCode == 999) {
            val currentVerify = mViewModel.currentVerifyType()
            // Verify type 0 goes through requestWithdraw, 1 through requestWithdrawDirectly; other
            // values do nothing.
            when (currentVerify) {
                0 -> {
                    mViewModel.requestWithdraw(mViewModel.currentWithdrawInfo())
                }
                1 -> {
                    mViewModel.requestWithdrawDirectly(mViewModel.currentWithdrawInfo())
                }
            }
        }
    }

    abstract fun layoutId(): Int
    /**
     * Runs after mViewModel is set; overriders should call super so the subscriber and launcher
     * exist. The isRegistered check keeps EventBus from rejecting a second registration.
     */
    open fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.attachActivity(requireActivity())
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            mViewModel.afterPhonePermission()
        }
    }
    /**
     * Each view-model event maps to one private handler bound to the fragment's lifecycle;
     * overriders should call super to keep them.
     */
    open fun createObserver() {
        Log.e("gaohua","base-createObserver")
        // 注册各种事件观察者
        mViewModel.showPayBindEvent().observe(this, Observer(::pay_bind))
        mViewModel.verifyEvent().observe(this, Observer(::verify))
        mViewModel.requestPermissionEvent().observe(this, Observer(::requestPermission))
        mViewModel.ignoredEvent().observe(this, Observer(::ignoreChange))
        mViewModel.showRewardAdEvent().observe(this, Observer(::reward))
        mViewModel.successDialogEvent().observe(this, Observer(::successDialogType))
    }

    open fun initData() {}
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title area; theme 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupWindow returns early if the dialog or its window does not exist yet.
        setupWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化配置
        needLoad = true
        // Created here, so it must precede initView and createObserver, which both use it.
        mViewModel = createViewModel()
        initView(savedInstanceState)

        // 注册各种事件观察者
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When shouldSkipDismiss is true, the DialogFragment's own dismiss handling is not run.
        if (!shouldSkipDismiss()) super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a still-pending network subscription so it cannot fire after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun onVisible() {
        // onResume runs while the lifecycle is still STARTED, so with the default delay the
        // subscription happens about 300 ms after resume, once per view while needLoad holds.
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLoad) {
            handler.postDelayed({
                observeNetworkState()
            }, lazyLoadTime()) // 使用可配置的延迟时间
        }
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun observeNetworkState() {
        if (isHostGone()) return
        val mNetworkStateManager = NetworkStateManager.instance
        // needLoad is still true during registration, so a value delivered at that moment is not
        // forwarded; later changes are.
        mNetworkStateManager.mNetworkStateCallback.observeInFragment(this) {
            if (!needLoad) {
                onNetworkStateChanged(it)
            }
        }
        needLoad = false
    }

    private fun setupWindow() {
        val dialog = dialog
        val dialogWindow = dialog?.window
        if (activity == null || dialogWindow == null) return
        
        // 禁止点击外部时取消弹窗
        getDialog()?.setCanceledOnTouchOutside(false)
        // 禁止用户按返回键取消弹窗
        getDialog()?.setCancelable(false)
        
        // The window becomes full-width with a transparent background and a dim of 0.82 behind it.
        val layoutParams = dialogWindow.attributes
        layoutParams.gravity = dialogGravity
        dialogWindow.setBackgroundDrawable(ColorDrawable(0)) 
        dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT) 
        dialogWindow.setDimAmount(0.82f)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = layoutParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this fragment first lets show be called on an instance already added; any
            // exception from either step is printed and the dialog may not appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
