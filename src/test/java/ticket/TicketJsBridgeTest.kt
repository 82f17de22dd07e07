package ticket

import android.content.SharedPreferences
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Test

class TicketJsBridgeTest {

    @Test
    fun pageLoadedWorkWaitsForTheScreenToResumeAndIsDroppedOnDestroy() {
        // The ticker's settings are not read on these paths.
        val bridge = TicketJsBridge(Lazy<SharedPreferences> { error("settings read") })
        var runs = 0

        bridge.onPageLoaded { runs++ }
        assertEquals(0, runs)
        bridge.onResume()
        assertEquals(1, runs)
        // Once run, it does not run again on the next resume.
        bridge.onPause()
        bridge.onResume()
        assertEquals(1, runs)
        bridge.onPageLoaded { runs++ }
        assertEquals(2, runs)

        bridge.onPause()
        bridge.onPageLoaded { runs++ }
        bridge.onDestroy()
        bridge.onResume()
        assertEquals(2, runs)
    }
}
