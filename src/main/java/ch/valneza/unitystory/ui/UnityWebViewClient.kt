package ch.valneza.unitystory.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import timber.log.Timber

/**
 * The story page's web client. Links the reader taps open through the screen ([eventsHandler]):
 * web links as website URLs, other schemes (mail, phone …) in the app the system picks. When a
 * page has loaded, the screen and the page loader are told, and [article] is the story shown.
 */
class UnityWebViewClient(
    private val eventsHandler: UnityArticleEventsHandler,
    private val context: Context
) : WebViewClient() {

    private var pageLoader: (() -> Unit)? = null

    /** The story of the last page that finished loading; null before the first. */
    var article: UnityArticle? = null
        private set

    /** Runs after each page has finished loading; null drops it. */
    fun setPageLoader(loader: (() -> Unit)?) {
        pageLoader = loader
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        openUrl(view, request.url)

    private fun openUrl(view: WebView, uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            eventsHandler.openWebsiteUrl(false, uri.toString(), false, (view as? UnityWebView)?.article)
            return true
        }
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "no app opens %s", uri)
            true
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        article = (view as? UnityWebView)?.article
        eventsHandler.onHtmlLoaded()
        pageLoader?.invoke()
    }
}
