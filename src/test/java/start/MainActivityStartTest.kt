package start

import android.os.Looper
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.StandInServer

/**
 * The program starts as the platform starts it: MainApplication through the manifest, MainActivity
 * through the launcher intent; the front fetches the remote config, the categories and the first
 * category's feed from the content stand-in and lists its teasers.
 */
@RunWith(ManifestProvidersRunner::class)
class MainActivityStartTest {

    @Test
    fun frontListsTheTeasersThatTheServerServed() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(MainApplication::class.java, context.javaClass)
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        assertEquals(MainActivity::class.java.name, launch.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val until = System.currentTimeMillis() + 20_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < until && "Front story 1" !in texts) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = shownTexts(activity.window.decorView)
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Front", "Sport", "Front story 1", "Front story 2")))
    }

    /** The remote config is one per process: the values fetched from the stand-in go, so later tests see the defaults. */
    @After
    fun forgetFetchedConfig() {
        System.clearProperty("remote_config_fetch_url")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val fetch = remoteConfig.fetch(0)
        while (!fetch.isComplete) Thread.sleep(10)
        remoteConfig.activate()
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer(listOf(ContentBackend(), AnalyticsBackend())).start()
            System.setProperty("remote_config_fetch_url", server.url("/content/remote-config"))
            System.setProperty("welredor.api.url", server.url("/welredor/"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("welredor.api.url")
            server.close()
        }
    }
}
