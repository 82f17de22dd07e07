package ch.valneza.unitystory.ui

import android.content.Context
import android.content.res.Configuration
import android.webkit.JavascriptInterface

/**
 * The page scripts' view of the app (global name `appInterface`): its version and whether the
 * app shows its dark theme, so the story page can match it.
 */
class AppWebInterface(private val context: Context) {

    @JavascriptInterface
    fun getAppVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JavascriptInterface
    fun isDarkMode(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
