/*
 * Hosts a WebView that loads the URL passed in the arguments under WEB_URL, exposes a JavaScript
 * bridge named "android" and shows a progress bar while pages load. setupWebView, called from
 * initView, attaches the bridge and the loading listener, and initView also installs a key
 * listener so back presses step through the WebView history first. The page can close the hosting
 * activity through the bridge. The lifecycle overrides pass pause and resume on to the WebView and
 * destroy it together with the fragment.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.garrilix.common.webview.BaseJsInterface
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentDecideBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.StatusBarUtils
import unnamed.WebLoadingListener

class ToolDecideFragment : BaseDbFragment<BaseViewModel, ToolFragmentDecideBinding>() {

    override fun initData() {

        // A View's key listener only fires while it holds focus, so focus is requested here to let
        // handleBackKey receive back presses.
        mDatabind.jlWebView.requestFocusFromTouch()
        mDatabind.jlWebView.requestFocus()
        // 获取URL参数
        arguments?.let { bundle ->
            val url = bundle.getString("WEB_URL") ?: ""
            mDatabind.jlWebView.loadUrl(url)
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(mActivity)
        setupWebView()

        // 设置返回键监听
        mDatabind.jlWebView.setOnKeyListener { view, keyCode, event ->
            handleBackKey(view, keyCode, event)
        }
    }

    /**
     * While the WebView has history, both the down and the up event of back are consumed but only
     * ACTION_DOWN calls goBack, so one press moves back exactly one page. With no history it
     * returns false, and the press falls through to the normal back handling.
     */
    private fun handleBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mDatabind.jlWebView.canGoBack()) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                mDatabind.jlWebView.goBack()
            }
            return true
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // 添加JavaScript接口
        mDatabind.jlWebView.addJavascriptInterface(
            object : BaseJsInterface(mActivity) {
                @JavascriptInterface
                override fun close() {
                    super.close()
                }

                @JavascriptInterface
                override fun getAppId(): String = super.getAppId()

                @JavascriptInterface
                override fun getCurHost(): String = super.getCurHost()

                @JavascriptInterface
                override fun getUid(): String = super.getUid()

                @JavascriptInterface
                override fun getVersion(): String = super.getVersion()
            }.apply {
                // When BaseJsInterface reports a close, finishHost ends the hosting activity.
                setOnCloseListener {
                    finishHost()
                }
            },
            "android"
        )

        // 设置WebView加载监听
        mDatabind.jlWebView.setWebLoadingListener(object : WebLoadingListener {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                view.url?.let { Log.d("网页onPageStarted", it) }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                view.title?.let { Log.d("网页onPageFinished", it) }
            }

            // The bar is shown for any progress below 100 and hidden at 100, so a later navigation
            // that reports lower progress shows it again.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDatabind.pbLoad.apply {
                    progress = newProgress
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            }
        })
    }

    private fun finishHost() {
        activity?.finish()
    }

    override fun layoutId(): Int =R.layout.tool_fragment_decide

    /**
     * The WebView is torn down when the fragment itself is destroyed. removeAllViews runs before
     * destroy so that no child views stay attached to it.
     */
    override fun onDestroy() {
        mDatabind.jlWebView.apply {
            removeAllViews()  // 移除所有子视图
            destroy()         // 销毁WebView
        }
        super.onDestroy()
    }
    /**
     * The WebView is told when the fragment is paused so it can suspend processing such as
     * animations, and onResume starts that processing again.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.jlWebView.onPause()
    }
    override fun onResume() {
        super.onResume()
        mDatabind.jlWebView.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
