/*
 * Tests CountdownViewModel. setInitialState takes the start value as a string, and onTimerTick
 * feeds it a time in milliseconds. The LiveData values are read only after idling the main looper,
 * so anything posted to it has run.
 */
package quiz2

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The quiz start countdown: shown only for a positive start value, text as mm:ss. */
@RunWith(RobolectricTestRunner::class)
class CountdownViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun positiveStartShowsTheRemainingMinutesAndSeconds() {
        val model = CountdownViewModel()
        model.setInitialState("90")
        // With a start of "90", this tick of 30_500 must display "01:00".
        model.onTimerTick(30_500)
        idle()
        assertEquals(true, model.countDownVisibility.value)
        assertEquals("01:00", model.timeValue.value)
    }

    @Test
    fun missingOrInvalidStartHidesTheCountdownAndIgnoresTicks() {
        val model = CountdownViewModel()
        // A tick before any start value, and another after a non-numeric start, must both leave
        // timeValue unset.
        model.onTimerTick(1_000)
        model.setInitialState("soon")
        model.onTimerTick(1_000)
        idle()
        assertEquals(false, model.countDownVisibility.value)
        assertNull(model.timeValue.value)
    }
}
