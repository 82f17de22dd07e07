/*
 * Checks that after temporaryDisableScroll, SwipeBackLayout intercepts touches only until
 * NestedScrollView.SCROLL_DISABLED_MS has passed on the main looper's clock.
 */
package ch.valneza.unitystory.misc.widget

import android.os.Looper
import android.view.MotionEvent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NestedScrollViewTest {
    private val view = SwipeBackLayout(RuntimeEnvironment.getApplication())
    /**
     * One ACTION_DOWN event at (10, 10) is reused for all three checks.
     */
    private val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

    @Test
    fun theUsersTouchesAreHeldOffOnlyForAMoment() {
        assertFalse(view.onInterceptTouchEvent(down))

        view.temporaryDisableScroll()
        assertTrue(view.onInterceptTouchEvent(down))

        // Advancing the looper clock by exactly that delay is enough for interception to stop.
        shadowOf(Looper.getMainLooper()).idleFor(NestedScrollView.SCROLL_DISABLED_MS, TimeUnit.MILLISECONDS)
        assertFalse(view.onInterceptTouchEvent(down))
    }
}
