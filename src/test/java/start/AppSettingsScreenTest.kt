package start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import ch.valneZa.i20Min.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.ContentBackend

/** The app settings screen of the profile tab: the text size bar stores the story text size; five taps on the title unlock the hidden settings. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class AppSettingsScreenTest {
    /** The bar spans the row, with a label under each of its five steps. */
    @Test
    fun theTextSizeBarStoresTheOneBasedSize() {
        val settings = openAppSettings()
        val bar = settings.binding.sfTextSizeContainer.ifssTextSizeSeekBar
        assertTrue(bar.width > settings.binding.root.width / 2)
        assertTrue(settings.textSizeViews.all { it.isShown && it.text.isNotEmpty() })

        bar.progress = 3
        assertEquals(4, settings.unityPreferenceUtils.storyDetailsFontSize)
    }

    /** Five taps on the screen's title unlock the hidden settings' row. */
    @Test
    fun fiveTapsOnTheTitleUnlockTheHiddenSettings() {
        val settings = openAppSettings()
        val window = settings.requireActivity().window.decorView
        val title = checkNotNull(find(window, "Settings"))
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        repeat(5) {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                window.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 20L, action, at[0] + title.width / 2f, at[1] + title.height / 2f, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(settings.binding.sfHiddenSettingsView.isShown)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}
