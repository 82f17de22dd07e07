/*
 * Routes URLs that BrowserUtils.openUrl has sorted for a browser activity. logInfo tries a deep
 * link and closes the activity only if the link opened, and logError loads the URL in the web
 * view.
 */
package app.browser

import android.content.Context
import android.webkit.WebView
import tv.melsadex.sdk.utils.browser.BrowserActivity

class BrowserUrlOpener(
    private val activity: BrowserActivity,
    private val webView: WebView
) : MessageCallback {

    override fun logInfo(url: String) {
        val context: Context = activity.applicationContext
        if (BrowserUtils.openDeepLink(context, url)) {
            activity.finish()
        }
    }

    override fun logError(url: String) {
        webView.loadUrl(url)
    }
}
