package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

/**
 * Takes every cookie; [checkValue] tells whether a cookie string can go into a Cookie header.
 */
object AcceptAllCookiePolicy : CookiePolicy {
    override fun shouldAccept(uri: URI?, cookie: HttpCookie?): Boolean = true

    /**
     * True for a non-blank value on one line.
     */
    fun checkValue(value: String): Boolean = value.isNotBlank() && value.none { it == '\r' || it == '\n' }
}
