/*
 * Pulls an entitlement token out of a stored session string. The session JSON is parsed into a
 * UserSession, and its cookie is Base64-decoded to JSON text and parsed into a UserJwtCookie that
 * holds the token.
 */
package ch.valneZa.i20Min.utils

import android.util.Base64
import ch.valneza.tmn.data.models.entities.UserJwtCookie
import ch.valneza.tmn.data.models.entities.UserSession
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import java.io.UnsupportedEncodingException
import javax.inject.Inject
import timber.log.Timber

class JwtUtil @Inject constructor(private var converter: ObjectToStringConverter) {
    private fun getJson(strEncoded: String): String {
        return String(Base64.decode(strEncoded, Base64.URL_SAFE), Charsets.UTF_8)
    }

    private fun getUserSession(userSession: String?) =
        converter.fromString(userSession.orEmpty(), UserSession::class.java)

    private fun toCookieData(cookie: String?) =
        converter.fromString(cookie.orEmpty(), UserJwtCookie::class.java)


    fun decode(jwt: String): String? {
        return try {
            // Index 0 of the split is the text before the first delimiter match, or the whole
            // string when there is none.
            val result = jwt.split("\\.")[0]
            getJson(result)
        } catch (e: UnsupportedEncodingException) {
            Timber.d(e)
            null
        }
    }

    fun getEntitlementTokenFromSession(sessionInfo: String?): String? {
        return getUserSession(sessionInfo)?.run {
            // Base64 or parse errors from the cookie are logged and turn into a null token instead
            // of propagating.
            runCatching {
                toCookieData(decode(userCookie.orEmpty()))?.entitlementToken
            }
                .onFailure { Timber.d(it) }
                .getOrNull()
        }
    }
}
