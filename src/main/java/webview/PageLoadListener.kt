package webview

import android.webkit.WebView
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener

/** Once a page has loaded, the web view is fitted again between the app bar and the bottom bar. */
class PageLoadListener(private val fragment: WebViewFragment) : OnPageLoadListener {
    override fun onFinished(webView: WebView) {
        if (fragment.view != null) fragment.adjustNestedWebViewHeight()
    }
}
