/*
 * Checks that UnityLoginWallImpl lets a signed-in session pass, and that for a session not signed
 * in it refuses and opens the login screen exactly once through its navigator, counted in
 * loginScreens.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

import component.testSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UnityLoginWallImplTest {
    private var loginScreens = 0
    private val navigator = object : UnityLoginWallNavigator {
        override fun showLoginFragment() {
            loginScreens++
        }
    }

    @Test
    fun onlyASignedInUserPassesTheWall() {
        assertTrue(UnityLoginWallImpl(testSession { true }, navigator).checkLoggedIn())
        assertEquals(0, loginScreens)
        assertFalse(UnityLoginWallImpl(testSession(), navigator).checkLoggedIn())
        assertEquals(1, loginScreens)
    }
}
