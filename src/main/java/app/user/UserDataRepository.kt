package app.user

import session.UserSessionInfoImpl

/**
 * The stored user as the app keeps it in memory: [updateUserData] reads the login state and the
 * preferred language from the preferences again (the app does so each time it comes to the
 * foreground, as the login may have changed in a web page meanwhile).
 */
class UserDataRepository(private val userSessionInfo: UserSessionInfoImpl) {
    fun updateUserData() {
        userSessionInfo.updateLoginStateUpdated()
        userSessionInfo.updatePreferredLanguage()
    }
}
