package ch.valneza.unitystory.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener

/**
 * The web view that shows a story's HTML. [onLoadListener] is told when a page has loaded; live
 * tickers are refreshed in place through the page's script.
 */
class UnityWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var onLoadListener: OnPageLoadListener? = null

    /** Shows a page element (e.g. a video) in fullscreen on the page's request. */
    val chromeClient = StoryChromeClient()

    init {
        webChromeClient = chromeClient
    }

    var article: UnityArticle? = null
        private set

    var webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
        private set

    fun setWebViewEventsListener(listener: FirebaseEventsTrackerJSInterface.WebViewTrackListener) {
        webViewEventsListener = listener
    }

    /**
     * Shows [html] of [article]; relative links in it resolve against [baseUrl].
     */
    fun openStory(article: UnityArticle, html: String, baseUrl: String? = null) {
        this.article = article
        loadDataWithBaseURL(baseUrl, html, MIME_TYPE, ENCODING, null)
    }

    /**
     * Asks the page to take in the new ticker events, appended below ([isBatchLoading]) or on top.
     */
    fun refreshTickerStoryData(article: UnityArticle, isBatchLoading: Boolean) {
        this.article = article
        callPage("refreshTickerStory", isBatchLoading.toString())
    }

    fun hideNextPageButtonIfNoBatch() = callPage("hideNextPageButton")

    private fun callPage(function: String, vararg args: String) {
        evaluateJavascript(
            "if (typeof window.$function === 'function') { window.$function(${args.joinToString(",")}); }",
            null
        )
    }

    /**
     * The client gets every call as set, and the load listener is told when a page has finished.
     */
    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                client.shouldOverrideUrlLoading(view, request)

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) =
                client.onPageStarted(view, url, favicon)

            override fun onPageFinished(view: WebView, url: String?) {
                client.onPageFinished(view, url)
                onLoadListener?.onFinished(view)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
                client.onReceivedError(view, request, error)
        })
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
    }

    /**
     * Shows the view a page element asks to show fullscreen (a video) over the activity's content
     * and hides it when the page ends that, or when [onDestroy] runs.
     */
    inner class StoryChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            val content = rootView.findViewById<ViewGroup>(android.R.id.content)
            if (content == null) {
                callback.onCustomViewHidden()
                return
            }
            content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            customView = view
            customViewCallback = callback
        }

        override fun onHideCustomView() {
            val view = customView ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            customView = null
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        fun onDestroy() = onHideCustomView()
    }
}
