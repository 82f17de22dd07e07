package app.unity.settings

import android.webkit.CookieManager
import android.webkit.WebView
import ch.valneza.tmn.data.models.entities.UserSession

/** Hands the login session's cookie to the app's web views. */
class CookieHandler {
    /** Sets the session cookie for the page [webView] shows; nothing without a page or a cookie. */
    fun applySession(webView: WebView, session: UserSession?) {
        val url = webView.url ?: return
        val cookie = session?.userCookie?.takeIf { it.isNotEmpty() } ?: return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, cookie)
        cookieManager.flush()
    }
}
