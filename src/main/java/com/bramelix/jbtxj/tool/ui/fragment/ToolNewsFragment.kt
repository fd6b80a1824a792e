/*
 * Shows the configured news page in a WebView built in code. It exposes a JavaScript bridge to
 * that page and lets the back key walk the page history.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garrilix.common.webview.AndroidJsInterface
import com.garrilix.common.webview.JLWebView
import com.garrilix.mvvm.base.BaseDbFragment
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.FragmentToolNewsBinding
import com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel
import unnamed.AppConfig2
import unnamed.StatusBarUtils

class ToolNewsFragment : BaseDbFragment<ToolAboutViewModel, FragmentToolNewsBinding>() {

    private val newsUrl = AppConfig2.config.zs_zixun_url
    private var webView: JLWebView? = null

    private fun initWebView() {
        val rootLayout = mDatabind.relativeLayout

        //增加webView
        JLWebView(mActivity, mActivity).apply {
            webView = this
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            val jsInterface = AndroidJsInterface(this@ToolNewsFragment.activity)
            // Scripts on loaded pages reach the bridge under the JavaScript name "android".
            this@ToolNewsFragment.webView?.addJavascriptInterface(jsInterface, "android")

            loadUrl(newsUrl)
            // Clears whatever the layout held, so only this WebView fills it.
            rootLayout.removeAllViews()
            rootLayout.addView(webView)

            // 设置返回按钮监听
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && this@apply.canGoBack()) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        this.goBack()
                    }
                    true
                } else {
                    false
                }
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        initWebView()
    }

    override fun layoutId(): Int = R.layout.fragment_tool_news

    override fun onResume() {
        super.onResume()
        // Reapplied every time the fragment resumes, not just once at creation.
        StatusBarUtils.setLightMode(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
