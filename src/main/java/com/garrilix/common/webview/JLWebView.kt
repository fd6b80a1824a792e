/*
 * Configures a WebView for in-app pages and, once a listener is set, forwards page start and
 * finish, errors and progress to it.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * The app's web view: JavaScript and storage on, pages open inside it, and loading is reported to
 * a [WebLoadingListener].
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView : WebView {

    constructor(context: Context, activity: Activity?) : super(context)

    /**
     * Used when the view is inflated from a layout, as in WebViewActivity.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Runs for both constructors, before any listener is set.
     */
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A plain client keeps link taps inside this view instead of handing them to another app.
        webViewClient = WebViewClient()
    }

    fun setWebLoadingListener(listener: WebLoadingListener) {
        // Replaces the client from init; it still loads links in place, and a later call replaces
        // this listener in turn.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
                listener.onPageStarted(view, url, favicon)

            override fun onPageFinished(view: WebView, url: String?) = listener.onPageFinished(view, url)

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) =
                listener.onReceivedHttpError(view, request, errorResponse)

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
                listener.onReceivedError(view, request, error)
        }
        // Progress is reported only through a chrome client, so one is installed alongside.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) = listener.onProgressChanged(view, newProgress)
        }
    }
}
