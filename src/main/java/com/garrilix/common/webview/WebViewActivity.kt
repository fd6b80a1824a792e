/*
 * Hosts a JLWebView under a title bar, gives the page the window.android bridge, and ties the back
 * and close buttons and teardown to the page.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R

/**
 * Shows one web page (extra "Url") under a title bar (extra "Title"), with a close button when
 * "isShowClose" is set. Back goes back in the page's history first.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun open(activity: Activity?, url: String, title: String, showClose: Boolean) {
            // A null activity starts nothing.
            activity?.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("Url", url).putExtra("Title", title).putExtra("isShowClose", showClose))
        }
    }

    private lateinit var webView: JLWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Looked up only after setContentView; onBackPressed relies on this field being set.
        webView = findViewById(R.id.web_view)
        findViewById<TextView>(R.id.web_title).text = intent.getStringExtra("Title")
        @Suppress("DEPRECATION")
        findViewById<View>(R.id.web_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.web_close).apply {
            // Without the extra, the close button is hidden.
            visibility = if (intent.getBooleanExtra("isShowClose", false)) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
        // Added before loadUrl so the bridge exists when the first page runs its scripts.
        webView.addJavascriptInterface(AndroidJsInterface(this), "android")
        webView.loadUrl(intent.getStringExtra("Url").orEmpty())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Tears down the page and its bridge before the activity itself goes.
        webView.destroy()
        super.onDestroy()
    }
}
