/*
 * Red-packet-rain page: onCreate makes a JLWebView, adds it to the base page's rows and loads the
 * "url" extra. The web view is destroyed before the activity.
 */
package com.garrilix.walk.plays.activity

import android.os.Bundle
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.webview.JLWebView
import com.garrilix.walk.base.WalkPageActivity

/** The red-packet rain: the web page of its home task (extra "url"). */
class HbyActivity : WalkPageActivity({ TextConstants.getText12() + "雨" }) {
    private lateinit var web: JLWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        web = JLWebView(this, this)
        rows.addView(web)
        web.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, so the web view is released while the activity is
        // still being torn down.
        web.destroy()
        super.onDestroy()
    }
}
