package ch.valneZa.i20Min.video.widget

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import ch.valneZa.i20Min.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabLayoutTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun tabChangesCountAsNavigationAgainOnceTheRebuiltTabsAreStyled() {
        val tabs = CustomTabLayout(context)
        // Shown in a window, as the tab row is: a detached view runs nothing it posts.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(tabs)
        tabs.addTab(tabs.newTab().setCustomView(TextView(context)))
        tabs.setNavTrackingEnabled(false)
        tabs.notifyDataSetChanged()
        // The rebuild is posted: until it has run, tab changes are not navigation.
        assertFalse(tabs.isNavTrackingEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tabs.isNavTrackingEnabled)
    }
}
