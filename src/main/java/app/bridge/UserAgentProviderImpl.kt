/*
 * Builds the SDK user agent from the session's user agent info; the session object must be a
 * UserSessionInfoImpl, or the cast throws ClassCastException.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication
import ch.valneza.unitysdk.config.UserAgentProvider
import session.UserSessionInfoImpl

class UserAgentProviderImpl(private val application: MainApplication) : UserAgentProvider {
    override fun getUserAgent(): String =
        application.userAgentUtils.buildUserAgent(
            tmnUserSessionInfo = (application.tmnUserSessionInfo.get() as UserSessionInfoImpl).userAgentInfo
        )
}
