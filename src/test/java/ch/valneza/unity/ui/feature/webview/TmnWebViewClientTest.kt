/*
 * Checks how TmnWebViewClient handles each URL. A false result lets the WebView load the link
 * itself, and true means it was handled elsewhere. The WebView is built on HostActivity, whose
 * navigator accepts only app.example links and records them. Activities the client starts are read
 * from the activity's shadow.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TmnWebViewClientTest {

    /** An activity whose navigator opens the app's own links (those on app.example). */
    class HostActivity : Activity(), AppNavigationProvider {
        val opened = mutableListOf<String>()
        /**
         * A new navigator is made on each call, but every one of them records into the activity's
         * single opened list.
         */
        override fun provideAppNavigator() = object : AppNavigator {
            override fun dispatchAndroidAppLink(url: String?): Boolean =
                (url?.startsWith("https://app.example/") == true).also { if (it) opened += url!! }

            override fun openPushSettingsDialog() = Unit
        }
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val webView = WebView(activity)
    private val client = TmnWebViewClient()

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun webLinksLoadInTheViewAndTheAppsOwnLinksGoToItsNavigator() {
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/story/1"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://app.example/story/1"))
        assertEquals(listOf("https://app.example/story/1"), activity.opened)
        // This app: link is consumed; nothing is started and nothing is recorded.
        assertTrue("swallowed", client.shouldOverrideUrlLoading(webView, "app://hideSpinner"))
        // A null URL is not handled, so the view is left to deal with it.
        assertFalse(client.shouldOverrideUrlLoading(webView, null as String?))
        assertNull(started())
    }

    @Test
    fun storeAndAppSchemesOpenTheStorePageOfTheirApp() {
        // A market: link becomes the Play Store web page with the same id.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example.game"))
        assertEquals("https://play.google.com/store/apps/details?id=com.example.game", started()?.dataString)

        // No app answers fb: links here, so the store page of the app is opened.
        assertTrue(client.shouldOverrideUrlLoading(webView, "fb://profile/123"))
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana", started()?.dataString)

        // mailto: returns false and starts no activity.
        assertFalse("unknown schemes are left alone", client.shouldOverrideUrlLoading(webView, "mailto:desk@example.com"))
    }

    @Test
    fun intentLinksStartTheirIntent() {
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        val intent = started()!!
        assertEquals("com.example.scanner", intent.`package`)
        assertEquals("zxing://scan/", intent.dataString)
    }
}
