package ch.valneZa.i20Min

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.StandInServer

/** The program's start: MainApplication, then MainActivity, whose front tab lists the front feed's teasers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MainActivityStartTest {

    @Test
    fun theFrontTabListsTheFrontFeedsTeasers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 5000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < until && "Front story 1" !in texts) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = texts(activity.window.decorView)
        }
        assertTrue(texts.toString(), "Front story 1" in texts)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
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
            System.clearProperty("remote_config_fetch_url")
            System.clearProperty("welredor.api.url")
            server.close()
        }
    }
}
