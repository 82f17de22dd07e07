package ch.valneza.unity.domain.usecases.app.loginwall

/** The navigation a login wall needs: the app's login screen. */
interface UnityLoginWallNavigator {
    fun showLoginFragment()
}
