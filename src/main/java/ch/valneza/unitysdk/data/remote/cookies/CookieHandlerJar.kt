package ch.valneza.unitysdk.data.remote.cookies

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.net.CookieHandler

/**
 * OkHttp's cookie jar over a java.net [CookieHandler]: cookies that responses set are put into the
 * handler, and each request carries the Cookie header that the handler gives for its URL.
 */
internal class CookieHandlerJar(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return
        cookieHandler.put(url.toUri(), mapOf("Set-Cookie" to cookies.map { it.toString() }))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val headers = cookieHandler.get(url.toUri(), emptyMap())
        return headers.filterKeys { it.equals("Cookie", ignoreCase = true) }.values.flatten()
            .flatMap { it.split(';') }
            .mapNotNull { Cookie.parse(url, it.trim()) }
    }
}
