package start

import ch.valneZa.i20Min.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.KilkayaBackend

/** The stand-in's remote config names the Kilkaya back end: the front's page view reaches it at the start. */
@RunWith(ManifestProvidersRunner::class)
class KilkayaStartTest {

    @Test
    fun theFrontsPageViewReachesKilkaya() {
        goOnline()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { kilkaya.views.isNotEmpty() }
        assertEquals("standin-site", kilkaya.views.first()["i"])
    }

    companion object {
        private val kilkaya = KilkayaBackend()

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), kilkaya)
    }
}
