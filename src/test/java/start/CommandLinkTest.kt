/*
 * Drives MainActivity through command links built from the app scheme and AppConfig.cmdHost, then
 * checks the navigation controller's destination and the bottom bar's selected item. The first
 * test resolves its link through the package manager, so the manifest's intent filter is
 * exercised, and then sends radio, a profile link, logout and language through one navigator in
 * that order. The second test points Firebase Storage at the test server, whose stringFile backend
 * serves a zip holding a strings.xml. It waits until the file prefs record the download before it
 * opens the chooser and looks for a name from that file.
 */
package start

import android.content.Intent
import android.net.Uri
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import com.google.firebase.storage.FirebaseStorage
import config.AppConfig
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.Backend
import standin.MusicBackend
import standin.ContentBackend

/**
 * Command links that MainActivity takes: "radio" selects the music tab, the app's radio; "logout"
 * forgets the logged-in user; "language" opens the language chooser.
 */
@RunWith(ManifestProvidersRunner::class)
class CommandLinkTest {

    @Test
    fun aCommandLinkOpensItsScreenOnItsTab() {
        val context = RuntimeEnvironment.getApplication()
        goOnline()
        val uri = Uri.parse("${context.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/radio")
        val link = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        // resolveActivity finds the activity whose filter matches this package-limited VIEW
        // intent, and requireNotNull fails the test with the message if there is none.
        // setClassName then makes the launch intent explicit for that activity.
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no screen opens the link" }
        val activity = Robolectric.buildActivity(MainActivity::class.java, link.setClassName(context, target.activityInfo.name)).setup().get()
        // Navigation from the link happens after setup returns, so the asserts below would race
        // without this wait.
        waitFor { activity.navController.value?.currentDestination?.id == R.id.music_root_dest }

        assertEquals(R.id.music_root_dest, activity.navController.value?.currentDestination?.id)
        assertEquals(R.id.music, activity.binding.bottomNavigationView.selectedItemId)

        val navigator = activity.navigator.get()
        navigator.preferences.loggedUserId = "reader-1"
        // The cockpit's login item: for a logged-in reader its link opens the profile.
        activity.sessionViewModel.run { updateLoginState(false, true); toggleLogin() }
        // toggleProfileSubmenuFlyout holds the link that toggleLogin produced, and the !! fails
        // the test if none was set. dispatchDeepLink returns true when the navigator takes the
        // link.
        assertTrue(navigator.dispatchDeepLink(activity.sessionViewModel.toggleProfileSubmenuFlyout.value!!))
        waitFor { activity.navController.value?.currentDestination?.id == R.id.userProfileFragment }
        assertEquals(R.id.userProfileFragment, activity.navController.value?.currentDestination?.id)
        // The logout link is the radio URI with its path swapped. The check below accepts either a
        // null or an empty id as cleared.
        assertTrue(navigator.dispatchAndroidAppLink(uri.toString().replace("/radio", "/logout")))
        assertTrue(navigator.preferences.loggedUserId.isNullOrEmpty())
        // The profile tab's graph holds the language chooser.
        assertTrue(navigator.dispatchAndroidAppLink(uri.toString().replace("/radio", "/language")))
        waitFor { activity.navController.value?.currentDestination?.id == R.id.language_dest }
        assertEquals(R.id.language_dest, activity.navController.value?.currentDestination?.id)
    }

    /** A string file downloaded at the start names the languages anew: the chooser's list shows its names. */
    @Test
    fun theLanguageChooserShowsTheNamesOfAStringFile() {
        // The property is set before the tab opens, so Firebase Storage sends its requests to
        // /storage/ on the test server, where stringFile answers.
        System.setProperty(FirebaseStorage.BASE_URL_SETTING, standIn.server.url("/storage/"))
        val activity = openTab(R.id.profile)
        // A positive timestamp shows that the prefs recorded the downloaded file, so the chooser
        // opened after this wait reads the new names.
        waitFor { FirebaseFilePrefs(RuntimeEnvironment.getApplication()).updatedTimestamp > 0 }
        val uri = "${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/language"
        activity.navigator.get().dispatchAndroidAppLink(uri)
        waitFor { "Deutsch (Schweiz)" in shownTexts(activity.window.decorView) }
        // The first argument prints every shown text if the name is missing.
        assertTrue(shownTexts(activity.window.decorView).toString(), "Deutsch (Schweiz)" in shownTexts(activity.window.decorView))
    }

    companion object {
        /** The app's string file in its storage: the default language's strings, the languages' names among them. */
        private val stringFile = object : Backend {
            // The archive is built once. `use` closes the ZipOutputStream, which finishes the zip
            // before toByteArray reads the bytes.
            val archive = ByteArrayOutputStream().also { bytes ->
                ZipOutputStream(bytes).use { zip ->
                    zip.putNextEntry(ZipEntry("values/strings.xml"))
                    zip.write("""<resources><string name="LanguageGerman">Deutsch (Schweiz)</string><string name="LanguageFrench">Französisch</string></resources>""".toByteArray())
                }
            }.toByteArray()

            // Only the archive's path gets an answer, and any other path returns null. Every
            // matching request gets the Last-Modified header, but only a GET gets the body.
            override fun answer(request: RecordedRequest) = if (request.path != "/storage/Android_Localise.zip") null
                else MockResponse().setHeader("Last-Modified", "Tue, 15 Dec 2026 10:00:00 GMT").apply { if (request.method == "GET") setBody(Buffer().write(archive)) }
        }

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), MusicBackend(), stringFile)
    }
}
