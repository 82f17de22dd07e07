package ch.valneza.unity.domain.usecases.app.loginwall

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UnityLoginWallImplTest {
    private class Session(private val loggedIn: Boolean) : UnityUserSessionInfo {
        override fun isLoggedIn() = loggedIn
        override fun isCounterSpeechEnabled() = false
        override fun getAppToken(): String? = null
        override fun getSessionInfo(): String? = null
        override fun getAppTokenFor(url: String): String? = null
        override fun getNickname(): String? = null
        override fun getAvatar(): String? = null
        override fun getPreferredLanguage(): Pair<String, String>? = null
    }

    private var loginScreens = 0
    private val navigator = object : UnityLoginWallNavigator {
        override fun showLoginFragment() {
            loginScreens++
        }
    }

    @Test
    fun aSignedInUserPassesTheWall() {
        assertTrue(UnityLoginWallImpl(Session(true), navigator).checkLoggedIn())
        assertEquals(0, loginScreens)
    }

    @Test
    fun anyoneElseIsSentToTheLoginScreen() {
        assertFalse(UnityLoginWallImpl(Session(false), navigator).checkLoggedIn())
        assertEquals(1, loginScreens)
    }
}
