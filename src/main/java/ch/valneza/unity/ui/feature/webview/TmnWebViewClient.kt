/*
 * Routes WebView navigations: deepLinkDispatch gets the first chance, "hideSpinner" hosts are
 * consumed, schemes accepted by isHttpScheme load in place, and other schemes become Android
 * intents. The intent, fb, snssdk1233 and market schemes each launch an activity or fall back to a
 * Play Store details page for a package. Every path returns true only when the URL was consumed;
 * false lets the WebView load it itself.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.deepLinkDispatch
import ch.valneza.unity.ui.base.misc.extensions.getActivity

open class TmnWebViewClient : BaseWebViewClient() {
    companion object {
        private const val SCHEME_INTENT = "intent"
        private const val SCHEME_TIKTOK = "snssdk1233"
        private const val SCHEME_FACEBOOK = "fb"
        private const val SCHEME_MARKET = "market"
        private const val PACKAGE_TIKTOK = "com.zhiliaoapp.musically"
        private const val PACKAGE_FACEBOOK = "com.facebook.katana"
        private const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id="
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && view.deepLinkDispatch(url)) {
            return true
        }
        if (url == null) {
            return false
        }

        val uri = Uri.parse(url)
        // Links whose host starts with "hideSpinner" are swallowed without loading
        return if (uri.host?.startsWith("hideSpinner") == true) {
            true
        } else if (isHttpScheme(uri.scheme)) {
            false
        } else {
            // A null view skips the non-http handling because every handler needs its context to
            // start activities.
            if (view != null) {
                handleNotHttpScheme(view, uri)
            } else {
                false
            }
        }
    }

    private fun handleNotHttpScheme(view: WebView, uri: Uri): Boolean {
        return when (uri.scheme) {
            SCHEME_INTENT -> handleIntent(view, uri)
            SCHEME_FACEBOOK -> handleCustomScheme(view, uri, PACKAGE_FACEBOOK)
            SCHEME_TIKTOK -> handleCustomScheme(view, uri, PACKAGE_TIKTOK)
            SCHEME_MARKET -> handleMarket(view, uri)
            else -> false
        }
    }

    private fun handleMarket(view: WebView, uri: Uri): Boolean {
        return openPlayStore(view, uri.getQueryParameter("id"))
    }

    private fun handleIntent(view: WebView, uri: Uri): Boolean {
        val intent = runCatching {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        }.getOrNull() ?: return false
        // Adding the browsable category and clearing component and selector make the activity
        // resolve from action and data only, not from a class named in the URI.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null

        return try {
            view.context.getActivity()?.startActivity(intent)
            true
        } catch (t: Throwable) {
            // Any launch failure falls back to the store page for the package carried in the
            // intent URI, or returns false if it has none.
            openPlayStore(view, intent.`package`)
        }
    }

    private fun handleCustomScheme(view: WebView, uri: Uri, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // Checks that some activity resolves the scheme first; if none does, the store page
            // for the mapped package opens instead.
            if (view.context.isActivityAvailable(intent)) {
                view.context.getActivity()?.startActivity(intent)
                true
            } else {
                openPlayStore(view, packageName)
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun openPlayStore(view: WebView, packageName: String?): Boolean {
        // A null or empty package yields false, so the WebView handles the URL itself.
        return if (!packageName.isNullOrEmpty()) {
            openUri(view, PLAY_STORE_LINK + packageName)
        } else {
            false
        }
    }

    private fun openUri(view: WebView, url: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return view.context.getActivity()?.let {
            it.startActivity(intent)
            true
        } ?: false
    }

    private fun Context.isActivityAvailable(intent: Intent): Boolean {
        val activities = packageManager.queryIntentActivities(intent, 0)
        return activities.isNotEmpty()
    }
}
