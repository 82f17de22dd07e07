/*
 * Checks WebkitCookieManagerProxy under Robolectric. Set-Cookie values that a response hands to
 * put are stored in Android's CookieManager. get then returns them for the same URI as a Cookie
 * request header.
 */
package ch.valneza.unitysdk.data.remote.cookies

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** HTTP cookies go through the WebView's cookie jar, so the app's requests and its pages share them. */
@RunWith(RobolectricTestRunner::class)
class WebkitCookieManagerProxyTest {

    private val proxy = WebkitCookieManagerProxy(AcceptAllCookiePolicy)
    private val uri = URI("https://content.example.invalid/api/story/1")

    @Test
    fun setCookieHeadersAreStoredAndSentBack() {
        // Only the Set-Cookie entry should be stored; the Content-Type entry in the same map must
        // not reach the jar.
        proxy.put(uri, mapOf(
            "Set-Cookie" to listOf("session=abc"),
            "Content-Type" to listOf("text/plain")
        ))

        val cookie = proxy.get(uri, emptyMap())["Cookie"]?.single()
        assertEquals("session=abc", cookie)
        // Reads the platform CookieManager directly to show that the value landed in the shared
        // jar.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(uri.toString()).contains("session=abc"))
    }

    @Test
    fun noCookieMeansNoCookieHeader() {
        val other = URI("https://other.example.invalid/")
        // This host never got a Set-Cookie header, so get must return an empty map rather than a
        // Cookie key holding an empty list.
        proxy.put(other, mapOf("Content-Type" to listOf("text/plain")))
        assertEquals(emptyMap<String, List<String>>(), proxy.get(other, emptyMap()))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRequestWithoutAddressIsRefused() {
        proxy.get(null, emptyMap())
    }
}
