/*
 * Makes a java.net CookieManager read and write the Android WebView cookie store, so HTTP clients
 * using this handler share cookies with WebViews. Outgoing requests get a single Cookie header
 * from the webkit store. Incoming Set-Cookie and Set-Cookie2 values are written back into it. The
 * superclass gets a null store, and getCookieStore throws, so the webkit manager is the only
 * store.
 */
package ch.valneza.unitysdk.data.remote.cookies

import java.io.IOException
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

internal class WebkitCookieManagerProxy @JvmOverloads constructor(cookiePolicy: CookiePolicy? = null) : CookieManager(null, cookiePolicy) {

    /**
     * The webkit singleton is fetched and told to accept cookies only on first use, not when the
     * proxy is constructed.
     */
    private val webkitCookieManager: android.webkit.CookieManager by lazy {
        // Configure the webkit cookie manager to accept cookies
        val webkitCookieManager = android.webkit.CookieManager.getInstance()
        webkitCookieManager.setAcceptCookie(true)

        webkitCookieManager
    }

    @Throws(IOException::class)
    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        // Null arguments fail with IllegalArgumentException, although the method declares only
        // IOException.
        if (uri == null || requestHeaders == null) {
            throw IllegalArgumentException("Argument is null")
        }

        val url = uri.toString()

        val map = HashMap<String, List<String>>()
        try {
            val cookies = webkitCookieManager.getCookie(url)
            // The whole cookie string goes in as one header value, and only when the
            // AcceptAllCookiePolicy check passes.
            if (cookies != null && AcceptAllCookiePolicy.checkValue(cookies)) {
                map["Cookie"] = listOf(cookies)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return map
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        // Unlike get, null arguments are silently ignored here.
        if (uri == null || responseHeaders == null) {
            return
        }
        val url = uri.toString()
        put(url, responseHeaders)
    }

    fun put(url: String?, responseHeaders: Map<String, List<String>>) {
        // go over the headers
        for (headerKey in responseHeaders.keys) {
            // ignore headers which aren't cookie related
            if (!headerKey.equals("Set-Cookie2", ignoreCase = true) && !headerKey.equals("Set-Cookie",
                    ignoreCase = true)
            ) {
                continue
            }
            // process each of the headers
            for (headerValue in responseHeaders.getValue(headerKey)) {
                // Each header value is stored as a separate cookie for the same URL.
                webkitCookieManager.setCookie(url, headerValue)
            }
        }
    }
}
