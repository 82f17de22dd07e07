/*
 * Holds the newTab flag and request code for launching URLs. open sends a URL through
 * BrowserUtils.openUrl with a ContextUrlOpener, which calls launch back for http and file URLs.
 */
package app.browser

import android.content.Context
import tv.melsadex.sdk.utils.browser.BrowserActivity

/**
 * requestCode defaults to -1 when it is omitted, and Java callers get the same default through the
 * generated overloads.
 */
class UrlLauncher @JvmOverloads constructor(
    private val newTab: Boolean,
    private val requestCode: Int = -1
) {

    fun open(context: Context?, url: String?): Boolean {
        if (context == null || url == null) {
            return false
        }
        BrowserUtils.openUrl(url, ContextUrlOpener(context, this))
        // A true result only means the URL was handed on, not that anything opened.
        return true
    }

    companion object {
        fun launch(launcher: UrlLauncher, context: Context, url: String?) {
            BrowserActivity.h.a(
                context,
                url,
                launcher.newTab,
                launcher.requestCode
            )
        }
    }
}
