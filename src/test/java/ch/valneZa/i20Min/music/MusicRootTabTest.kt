package ch.valneZa.i20Min.music

import app.adapters.PagerFragment
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.ui.music.MusicRootTabFragment
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import start.ManifestProvidersRunner
import start.StandIn
import start.openMusicTab
import start.servedConfig
import start.waitFor

/** The remote config's radio tab setting chooses what the music tab shows: a category's radio pager here. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class MusicRootTabTest {
    @Test
    fun theRadioTabSettingShowsTheRadioPager() {
        val activity = openMusicTab()
        // Searches two child fragment-manager levels below the activity's fragments. firstOrNull
        // gives null while the root is not attached yet, so the waitFor below keeps polling rather
        // than failing.
        val root = { activity.supportFragmentManager.fragments.asSequence().flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MusicRootTabFragment>().firstOrNull() }
        waitFor { root()?.childFragmentManager?.fragments?.any { it is PagerFragment } == true }
        // The message is the root's child fragment list as text, so a failure shows what was there
        // instead.
        assertTrue(root()?.childFragmentManager?.fragments.toString(), root()!!.childFragmentManager.fragments.any { it is PagerFragment })
    }

    companion object {
        private object RadioTabConfig : Backend {
            /**
             * Returns null for every path except /content/remote-config, and for that path edits
             * the served config.
             */
            override fun answer(request: RecordedRequest): MockResponse? =
                if (request.requestUrl?.encodedPath != "/content/remote-config") null
                else servedConfig(request) { _, config, _ ->
                    config.addProperty("radio_tab_config", JsonObject().apply {
                        // The property value is JSON stored as a string, keyed by the "prod"
                        // environment, with the custom tab enabled for category "7".
                        add("prod", JsonObject().apply { addProperty("customTabEnabled", true); addProperty("customTabCategoryId", "7") })
                    }.toString())
                }
        }

        @ClassRule @JvmField
        val standIn = StandIn(RadioTabConfig, ContentBackend(), AnalyticsBackend())
    }
}
