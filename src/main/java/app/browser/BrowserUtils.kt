/*
 * Decides how a URL is opened and launches deep links. openUrl strips a leading blob prefix, then
 * passes http and file URLs to the callback's logError and every other URL to logInfo.
 * BrowserUrlOpener and ContextUrlOpener both call openDeepLink from logInfo.
 */
package app.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import java.net.URISyntaxException
import tv.melsadex.sdk.utils.logger.MelsadexLog

object BrowserUtils {

    @JvmStatic
    fun openUrl(urlString: String, opener: MessageCallback) {
        var url = urlString
         when {
            url.startsWith("blob://") && url.contains("http") -> {
                url = "blob://".toRegex().split(url)[1]
            }
            url.startsWith("blob:") && url.contains("http") -> {
                url = "blob:".toRegex().split(url)[1]
            }
        }
        // These are plain prefix checks, so "https:" and "file:" URLs go to logError, while
        // "mailto:x" or "intent:..." go to logInfo.
        if (!url.startsWith("http") && !url.startsWith("file")) {
            opener.logInfo(url)
        } else
            opener.logError(url)
    }

    @JvmStatic
    fun openDeepLink(context: Context, url: String): Boolean {
        var openSucceeded = false
        try {
            val intent = Intent.parseUri(url, 0)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // With component and selector cleared, the intent resolves only through its action,
            // data and categories, including the added BROWSABLE one.
            intent.component = null
            intent.selector = null
            // This replaces any flags parsed from the URI. NEW_TASK lets a non-activity context,
            // such as the application context, start the activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            openSucceeded = true
        } catch (e: ActivityNotFoundException) {
            MelsadexLog.w(
                "BrowserUtils",
                "Error during deeplink open: $url\n $e",
                null
            )
        } catch (e: URISyntaxException) {
            MelsadexLog.w(
                "BrowserUtils",
                "Error during deeplink open: $url\n $e",
                null
            )
        }
        // Returns false when parsing fails or no activity handles the intent. Other exceptions
        // from startActivity are not caught here.
        return openSucceeded
    }
}
