/*
 * Checks how IframeVisualsWrapperView sizes its main view from an iframe embed. An embed with the
 * immersive class gets a height above the screen's and has not yet handled its first scroll. Any
 * other embed gets six tenths of the screen height, and its first scroll counts as already
 * handled.
 */
package ch.valneza.unitystory.ui

import android.view.View
import ch.valneza.unitystory.domain.model.DomainArticleElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IframeVisualsWrapperViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The display height of the test environment, used as the reference for both cases.
     */
    private val screenHeight = context.resources.displayMetrics.heightPixels

    /**
     * Every view is loaded from a fresh iframe element with the same base URL, so only the embed
     * code differs.
     */
    private fun load(embedCode: String) = IframeVisualsWrapperView(context).apply {
        load(DomainArticleElement("iframe", embedCode = embedCode), "http://127.0.0.1/")
    }

    private fun IframeVisualsWrapperView.mainViewHeight() =
        findViewById<View>(ch.valneza.unitystory.R.id.mainView)!!.layoutParams.height

    @Test
    fun anImmersiveEmbedTakesTheScreenAndWaitsForItsFirstScroll() {
        val view = load("""<iframe class="immersive" src="http://127.0.0.1/embed"></iframe>""")

        assertTrue(view.mainViewHeight() > screenHeight)
        assertFalse(view.firstScrollHandled)
    }

    @Test
    fun anyOtherEmbedTakesSixTenthsOfTheScreen() {
        val view = load("""<iframe src="http://127.0.0.1/embed"></iframe>""")

        // The expected height is truncated toward zero, so a 1000 px screen would give 600.
        assertEquals((screenHeight * 0.6f).toInt(), view.mainViewHeight())
        assertTrue(view.firstScrollHandled)
    }
}
