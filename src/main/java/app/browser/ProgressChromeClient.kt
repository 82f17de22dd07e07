/*
 * Reports WebView load progress to the BrowserActivity. On every progress change it passes the
 * current URL to BrowserActivity.a and a title text to BrowserActivity.b.
 */
package app.browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.utils.browser.BrowserActivity

class ProgressChromeClient(private val activity: BrowserActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, progress: Int) {
        BrowserActivity.a(activity, view.url)
        // Below 100 the loading string is passed. At 100 the page title is passed, and a null
        // title throws NullPointerException.
        if (progress < 100) {
            BrowserActivity.b(activity, activity.getString(R.string.melsadex_loading))
        } else {
            BrowserActivity.b(activity, view.title!!)
        }
    }

}
