/*
 * Writes cookies into the WebView cookie store through the proxy. Each CookieModel's toString
 * becomes one value under a single "Set-Cookie" key for the given url, and any exception is
 * swallowed.
 */
package ch.valneza.unity.domain.misc.cookies

import android.content.Context
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import javax.inject.Inject

class CustomCookiesManager @Inject constructor(
    val context: Context,
    val webkitCookieManagerProxy: WebkitCookieManagerProxy
) {

    fun updateCookies(url: String?, cookies: List<CookieModel>) {
        runCatching {
            val cookiesList =
                cookies.map {
                    it.toString()
                }
            val cookiesMap = mapOf(Pair("Set-Cookie", cookiesList))
            webkitCookieManagerProxy.put(url, cookiesMap)
        }
    }
}
