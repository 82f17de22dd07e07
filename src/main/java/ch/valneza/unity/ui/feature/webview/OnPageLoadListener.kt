package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

/** Told when a web view has finished loading its page. */
interface OnPageLoadListener {
    fun onFinished(webView: WebView)
}
