package app.click

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A burst of taps counts once; a tap after the interval counts again. */
@RunWith(RobolectricTestRunner::class)
class ClickGuardTest {

    @Test
    fun secondTapWithinTheIntervalIsIgnored() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertTrue(ClickGuard.isClickable)
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickGuard.INTERVAL_MS - 100))
        assertFalse(ClickGuard.isClickable)
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        assertTrue(ClickGuard.isClickable)
    }
}
