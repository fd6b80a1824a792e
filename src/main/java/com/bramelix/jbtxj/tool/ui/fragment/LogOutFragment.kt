/*
 * Runs an account-cancellation screen: a WebView shows a page whose address is read from
 * MmkvStore, and the layout's bound actions drive LogOutViewModel. Click handlers go through
 * ProxyClick, which either flips an agreement flag or asks for confirmation before calling
 * requestClearUser. When the view model posts clearResult, a success dialog appears whose confirm
 * callback clears the user info and calls ActivityStackManager.finishAll. The fragment is also the
 * WebView's loading listener and sets clearFailure once a page finishes.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.FragmentLogOutBinding
import com.bramelix.jbtxj.tool.ui.dialog.LogOutSuccessDialog
import com.bramelix.jbtxj.tool.ui.dialog.LogOutTipsDialog
import com.bramelix.jbtxj.tool.viewmodel.LogOutViewModel
import unnamed.AppConfig
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.WebLoadingListener

class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {

    override fun layoutId(): Int = R.layout.fragment_log_out

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so a
        // recreated view registers afresh instead of adding a second live observer; each new
        // clearResult value opens one success dialog.
        mViewModel.clearResult.observe(viewLifecycleOwner, Observer {
            showLogOutSuccess(this,it)
        })
    }

    override fun initData() {
        super.initData()
        mDatabind.webView.loadUrl(MmkvStore.getString("注销",""))
        mDatabind.webView.setWebLoadingListener(this)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())

        //设置状态栏颜色
        mActivity.window.setStatusBarColor(Color.parseColor("#171720"))
        StatusBarUtils.setLightMode(mActivity)
        mDatabind.titleBar.titleBar.setTitle("注销提醒")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
               activity?.finish()
            }
        })
    }

    /**
     * 点击事件
     */
    inner class ProxyClick {
        fun toggleAgreement(){
            // A null flag counts as false, so the first tap sets true; after that each tap
            // toggles, for example true becomes false.
            mViewModel.clearSuccess.value = (mViewModel.clearSuccess.value != true)
        }

        fun toClearUser() {
           activity?.apply {
               LogOutTipsDialog(this){
                   // The clear request is sent only from the tips dialog's callback, never
                   // directly from the tap.
                   mViewModel.requestClearUser()
               }.show()
           }
        }
    }

    //注销成功弹窗，关闭时清除用户信息并结束所有页面
    private fun showLogOutSuccess(logOutFragment: LogOutFragment, it: Any?) {
        logOutFragment.activity?.apply {
            // User info is cleared and all activities are finished only when the dialog runs
            // confirmCallback.
            LogOutSuccessDialog(this,confirmCallback = {
                AppConfig.getInstance().clearUserInfo()
                ActivityStackManager.getInstance().finishAll()
            }).show()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // This runs on every finished page load, not just the first.
        mViewModel.clearFailure.value = true
    }

    override fun onPageStarted(view: WebView?, url: String, bitmap: Bitmap?) {

    }

    override fun onProgressChanged(view: WebView?, progress: Int) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {

    }


}
