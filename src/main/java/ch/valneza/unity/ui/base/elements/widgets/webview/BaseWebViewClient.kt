package ch.valneza.unity.ui.base.elements.widgets.webview

import android.webkit.WebViewClient

/** The web-view client the app's web views start from: it tells web links from app links. */
open class BaseWebViewClient : WebViewClient() {

    /** Whether [scheme] is one the web view loads itself (http, https). */
    protected fun isHttpScheme(scheme: String?): Boolean =
        scheme.equals(SCHEME_HTTP, ignoreCase = true) || scheme.equals(SCHEME_HTTPS, ignoreCase = true)

    companion object {
        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"
    }
}
