/*
 * Mirrors the callbacks a WebView page load goes through: start, progress, finish, and HTTP or
 * other errors. It uses the same arguments as the platform's WebViewClient and WebChromeClient
 * methods.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * What a web page does while it loads, as JLWebView reports it.
 */
public interface WebLoadingListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onProgressChanged(WebView view, int newProgress);

    /**
     * An HTTP error is a response with an error status, while onReceivedError covers loads that
     * produced no response.
     */
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}
