/*
 * Answers from the session's login state; when the user is signed out, it opens the login screen
 * through the navigator before returning false.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

class UnityLoginWallImpl(
    private val sessionInfo: UnityUserSessionInfo,
    private val navigation: UnityLoginWallNavigator,
) : UnityLoginWall {
    override fun checkLoggedIn(): Boolean {
        if (sessionInfo.isLoggedIn()) return true
        navigation.showLoginFragment()
        return false
    }
}
