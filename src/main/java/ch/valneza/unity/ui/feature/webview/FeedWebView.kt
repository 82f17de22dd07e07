package ch.valneza.unity.ui.feature.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import ch.valneza.unity.ui.base.misc.extensions.openUrl

/**
 * The web view of an embedded teaser in a feed (an HTML embed or an iframe of [embedUrl]). The page
 * may talk back through the `FeedWebView` script bridge: "click" is a tap on the teaser, a number
 * is the page's height in CSS pixels. Links that leave the embed open outside the feed.
 */
@SuppressLint("SetJavaScriptEnabled")
class FeedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var clickListener: (() -> Unit)? = null
    private var forceHeightUpdate = false
    private var restoreState = false
    private var embedUrl: String? = null
    private var embedLinkSettings: String? = null
    private var isSmallCell = false
    private var openInChromeCustomTabs = false
    private var openInExternalBrowser = true

    /** The page last given to [loadDataWithBaseURL], shown again by [restoreLastPage]. */
    private var lastPage: Array<String?>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isVerticalScrollBarEnabled = false
        webViewClient = FeedWebViewClient(this)
        addJavascriptInterface(FeedWebViewInterface(this), BRIDGE_NAME)
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /** Makes the view follow the height the page reports, also after the first load. */
    fun setForceHeightUpdate(force: Boolean) {
        forceHeightUpdate = force
    }

    /** Marks requests of this view with the app's [version] of the embed and the reader's [language]. */
    fun setUserAgent(version: String, language: String?) {
        val base = settings.userAgentString.orEmpty().substringBefore(USER_AGENT_MARK).trimEnd()
        settings.userAgentString = "$base $USER_AGENT_MARK/$version" + (language?.let { " ($it)" } ?: "")
    }

    /** While on, [restoreLastPage] shows the last page again after [stopLiveStream]. */
    fun setRestoreState(restore: Boolean) {
        restoreState = restore
    }

    /** The embed's own address: loading it stays in the view, other links leave it. */
    fun setIframeLoadEmbedUrl(url: String?) {
        embedUrl = url
    }

    /** Clears the last page before another item is shown, with the link rules of that item. */
    fun reset(
        embedLinkSettings: String?,
        isSmallCell: Boolean,
        restoreState: Boolean,
        openInChromeCustomTabs: Boolean?,
        openInExternalBrowser: Boolean
    ) {
        this.embedLinkSettings = embedLinkSettings
        this.isSmallCell = isSmallCell
        this.restoreState = restoreState
        this.openInChromeCustomTabs = openInChromeCustomTabs == true
        this.openInExternalBrowser = openInExternalBrowser
        clickListener = null
        forceHeightUpdate = false
        lastPage = null
        stopLoading()
        loadUrl(BLANK_PAGE)
        clearHistory()
    }

    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?
    ) {
        lastPage = arrayOf(baseUrl, data, mimeType, encoding, historyUrl)
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    /** Stops a running stream by unloading its page; the page is kept for [restoreLastPage]. */
    fun stopLiveStream() {
        stopLoading()
        super.loadUrl(BLANK_PAGE)
    }

    fun restoreLastPage() {
        val page = lastPage ?: return
        if (!restoreState) return
        super.loadDataWithBaseURL(page[0], page[1].orEmpty(), page[2], page[3], page[4])
    }

    /** Whether [url] leaves the embed (and so opens outside the feed). */
    internal fun isExternalLink(url: String): Boolean {
        if (url == BLANK_PAGE || url.startsWith("data:")) return false
        val embed = embedUrl ?: return true
        return Uri.parse(url).host != Uri.parse(embed).host
    }

    internal fun openExternal(url: String) {
        // Custom tabs are a browser too: either way the link is a vendor link for the browser.
        context.openUrl(url, isDiffRoot = openInExternalBrowser, isVendorLink = openInExternalBrowser || openInChromeCustomTabs)
    }

    /** The script bridge; the page calls `FeedWebView.postMessage(message)` off the main thread. */
    class FeedWebViewInterface(private val webView: FeedWebView) {
        @JavascriptInterface
        fun postMessage(message: String?) {
            if (message == null) return
            webView.post { handleMessage(webView, message) }
        }

        companion object {
            /** Runs on the main thread: a tap goes to the click listener, a height resizes the view. */
            @JvmStatic
            fun handleMessage(webView: FeedWebView, message: String) {
                if (message.trim().equals(MESSAGE_CLICK, ignoreCase = true)) {
                    webView.clickListener?.invoke()
                    return
                }
                val cssHeight = message.trim().toFloatOrNull() ?: return
                if (cssHeight <= 0f) return
                val height = (cssHeight * webView.resources.displayMetrics.density).toInt()
                val params = webView.layoutParams ?: return
                if (params.height != height && (webView.forceHeightUpdate || params.height <= 0)) {
                    params.height = height
                    webView.layoutParams = params
                }
            }
        }
    }

    class FeedWebViewClient(private val feedWebView: FeedWebView) : TmnWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && feedWebView.isExternalLink(url)) {
                feedWebView.openExternal(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (view != null) feedWebView.post { handleWebView(feedWebView, view) }
        }

        companion object {
            /** After a page loaded: asks it for its height, so that the view can fit it. */
            @JvmStatic
            fun handleWebView(feedWebView: FeedWebView, webView: WebView) {
                if (webView.url == BLANK_PAGE) return
                feedWebView.evaluateJavascript(
                    "window.$BRIDGE_NAME && $BRIDGE_NAME.postMessage(String(document.body ? document.body.scrollHeight : 0))",
                    null
                )
            }
        }
    }

    companion object {
        const val BRIDGE_NAME = "FeedWebView"
        const val MESSAGE_CLICK = "click"
        private const val BLANK_PAGE = "about:blank"
        private const val USER_AGENT_MARK = "FeedEmbed"
    }
}
