/*
 * Rule dialog that loads a URL into a web view and holds back its confirm button behind a
 * three-second countdown that starts once the page finishes loading. onCreate builds the web view
 * and puts it into the ruleWebView container, and onDestroy detaches and destroys it.
 * onPageFinished calls startCountdown, and the countdownFinished flag lets only the first finished
 * page start it. The button gets a click listener only after the countdown; that listener runs
 * confirmCallback and dismisses.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.lifecycle.lifecycleScope
import com.garrilix.walk.R
import com.garrilix.common.webview.JLWebView
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.UnitCallback
import unnamed.WebLoadingListener

@SuppressLint("ViewConstructor")
class CashRedRuleDialog(@NonNull private val activity: Activity, private val url: String, private val confirmCallback: UnitCallback<Unit>) : CenterPopupView(activity), WebLoadingListener {
    /**
     * Set when the countdown starts, not when it ends, so a later onPageFinished, such as after a
     * redirect, cannot start a second countdown.
     */
    private var countdownFinished = false
    private var webView: JLWebView? = null
    private var ruleWebViewContainer: FrameLayout? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_cash_red_rule
    override fun getPopupWidth(): Int = 0
    override fun getPopupHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val okBtn = findViewById<TextView>(R.id.okBtn)
        // The label matches the first tick, and the button has no listener yet, so taps do nothing
        // until the countdown ends.
        okBtn.text = "我已经知晓(3)"
        initWebView()
    }

    private fun initWebView(){
        ruleWebViewContainer = findViewById(R.id.ruleWebView)
        webView = JLWebView(activity,activity)
        val layoutParams =  LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = layoutParams
        webView?.loadUrl(url)
        webView?.setWebLoadingListener(this)
        Logger.d("CashRedRuleDialog","loadUrl = $url")
        // Clearing the container first leaves it holding only this web view.
        ruleWebViewContainer?.removeAllViews()
        ruleWebViewContainer?.addView(webView)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the web view is detached from its parent before destroy is
        // called.
        webView?.let {
            // 如果 WebView 已经被加到了某个容器中，需要将其从容器中移除
            val parentView = it.parent
            if (parentView != null) {
                (parentView as ViewGroup).removeView(it)
            }
            // 释放 WebView 资源
            it.destroy()
        }
        webView = null
    }

    private fun startCountdown() {
        // The coroutine runs in the popup's lifecycle scope, so the loop is cancelled if the popup
        // is destroyed mid-countdown.
        lifecycleScope.launch {
            if (countdownFinished) {
                return@launch
            }
            countdownFinished = true
            val okBtn = findViewById<TextView>(R.id.okBtn)


            // Shows 3, 2 and then 1, one second each, so the button unlocks about three seconds
            // after the page finishes.
            for (i in 3 downTo 1) {
                okBtn.text = "我已经知晓($i)"
                delay(1_000) // 等待一秒钟
            }

            okBtn.text = "我已经知晓"
            okBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
    }


    override fun onPageFinished(view: WebView?, url: String?) {
        startCountdown()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, handler: WebResourceResponse?) {
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

}
