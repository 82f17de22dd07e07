/*
 * Callback for BrowserUtils.openUrl that opens non-web URLs as deep links from a Context and hands
 * http and file URLs to UrlLauncher.launch.
 */
package app.browser

import android.content.Context

class ContextUrlOpener(
    private val context: Context,
    private val opener: UrlLauncher
) : MessageCallback {

    override fun logInfo(url: String) {
        // Whether the deep link opened is ignored, so there is no fallback.
        BrowserUtils.openDeepLink(context, url)
    }

    override fun logError(url: String) {
        UrlLauncher.launch(opener, context, url)
    }
}
