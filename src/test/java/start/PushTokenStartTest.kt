package start

import ch.valneZa.i20Min.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.PushBackend

/** At the first start, once the remote config's push config is there, the push token is registered for the default groups. */
@RunWith(ManifestProvidersRunner::class)
class PushTokenStartTest {

    @Test
    fun theTokenIsRegisteredAtTheFirstStart() {
        goOnline()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { push.registrations.isNotEmpty() }
        assertEquals(listOf("news"), push.registrations.values.single())
    }

    companion object {
        private val push = PushBackend()

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), push)
    }
}
