/*
 * Base dialog fragment that inflates a data-binding layout and builds its ViewModel from the
 * subclass's generic type. onCreateView styles the window and inflates; then onViewCreated creates
 * the ViewModel and calls initView, createObserver and initData in that order. After the first
 * resume it waits lazyLoadTime and then subscribes to network state, forwarding only later
 * changes. Both dismiss paths run a cleanup that cancels any loading job and posts a DismissEvent
 * on EventBus.
 */
package com.garrilix.mvvm.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.DismissEvent
import unnamed.LoadingJob

abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    //是否第一次加载
    private var isFirstLoad: Boolean = true

    //是否需要重新执行loaddata
    private var needLoad: Boolean = false

    //跟布局
    lateinit var mDatabind: DB

    //ViewModel 也可用by lazy延迟加载，跟ViewModel保持一个生命周期
    lateinit var mViewModel: VM

    /**
     * Stored by onDismiss(result) before cleanup so the posted event carries it; dismiss() posts
     * whatever was stored last, null by default.
     */
    private var dismissResult : Any? = null

    /**
     * 布局ID
     */
    abstract fun layoutId(): Int

    private var loadingJob : LoadingJob ?= null
    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /** 延时 Handler */
    private val handler = Handler()

    private var dismissing = false

    /**
     * 懒加载延时时间
     */
    open fun lazyLoadTime(): Long {
        return 300L
    }

    //view配置ViewModel
    private fun createViewModel(): VM {
        // getVmClazz takes VM from this class's generic arguments, so subclasses must give a
        // concrete VM type; the ViewModel is scoped to this fragment.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation, so a recreated view repeats the delayed network
        // subscription.
        isFirstLoad = true
        //获取viewModel
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /** 窗口 gravity */
    private var gravity = Gravity.CENTER

    open fun isFragmentInvalid(): Boolean {
        val activity = activity
        return (activity == null
                || activity.isFinishing
                || activity.isDestroyed
                || !isAdded
                || isDetached)
    }

    private var showTag: String? = ""

    open fun onNetworkStateChanged(netState: NetState) {

    }

    /**
     * 懒加载
     */
    private fun onVisible() {
        // During onResume the lifecycle still reads STARTED, so this passes on the first resume,
        // and isFirstLoad blocks repeats.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirstLoad) {
            //需要延迟加载
            handler?.postDelayed(
                {
                    //如果用户当前添加得Fragment已经被移除不加载
                    if (isFragmentInvalid()) return@postDelayed
                    // Any value delivered before isFirstLoad is cleared below is skipped; later
                    // changes reach onNetworkStateChanged.
                    NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
                        // 首次加载不触发回调
                        if (!isFirstLoad) {
                            onNetworkStateChanged(it)
                        }
                    })
                    isFirstLoad = false
                }, lazyLoadTime()
            )
        }
    }

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()


    open fun initData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cleared again by cleanup when the dialog is dismissed.
        needLoad = true
        // The dialog already exists by onCreateView, so its window can be styled before the layout
        // is inflated.
        setWindowStyle()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /** 设置窗口样式与宽度 */
    private fun setWindowStyle() {
        val window = dialog?.window

        if (activity != null && window != null) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)

            val lp = window.attributes

            lp.gravity = gravity

            // 设置背景透明度去掉杂色和灰色
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT)
            // The window backgrounds are made transparent, so only the layout draws, over the
            // activity dimmed at 0.82.
            window.setDimAmount(0.82f)

            // 设置Dialog宽度
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT

            window.setAttributes(lp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed subscription so it cannot run after destruction.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isNeedLoad(): Boolean {
        return needLoad
    }

    protected fun setNeedLoad(b: Boolean) {
        needLoad = b
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showTag = tag
        try {
            // Removal of this instance is committed ahead of the show transaction, and an
            // exception from either step is printed rather than thrown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        cleanup()
        super.dismiss()
    }

    open fun onDismiss(result: Any? = null) {
        dismissResult = result
        cleanup()
        try {
            // The state-loss variant lets this run even after the host has saved its state.
            dismissAllowingStateLoss()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }



    private fun cleanup() {
        loadingJob?.cancel()
        // The event is tagged with the show tag, so subscribers can tell which dialog closed;
        // calling dismiss() and onDismiss(result) both posts two events.
        EventBus.getDefault().post(DismissEvent(showTag,dismissResult))
        needLoad = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base onDismiss is skipped while isDismissing() returns true; subclasses may override
        // it.
        if (isDismissing().not()) super.onDismiss(dialog)
    }

    open fun isDismissing() = dismissing
}
