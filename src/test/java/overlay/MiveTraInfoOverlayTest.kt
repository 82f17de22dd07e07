/*
 * Tests MiveTraInfoOverlay inside a real activity. shown builds a FrameLayout root holding one
 * anchor view and calls showOverView with three callbacks that record their names in calls. It
 * then idles the main looper before returning the root. overlays looks only at the root's direct
 * children, so a dismissed overlay shows up as an empty list. The third test builds an overlay
 * directly and checks its initial text sizes without showing it.
 */
package overlay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.mivetra.SectionStyleProvider
import app.mivetra.SectionType
import content.OverlayContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The beta-feature overlay: each button dismisses it and calls its own callback. */
@RunWith(RobolectricTestRunner::class)
class MiveTraInfoOverlayTest {

    private val calls = mutableListOf<String>()

    private fun shown(anchored: Boolean): FrameLayout {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before any view below is created, so they are inflated under the app
        // theme.
        activity.setTheme(ch.valneZa.i20Min.R.style.AppTheme)
        val root = FrameLayout(activity)
        val anchor = View(activity)
        root.addView(anchor, 100, 100)
        activity.setContentView(root)
        MiveTraInfoOverlay.showOverView(
            root, anchor.takeIf { anchored }, SectionStyleProvider(SectionType.NEWS),
            OverlayContent("Title", "Text", "Yes", "No"),
            positiveCallback = { calls += "positive" },
            negativeCallback = { calls += "negative" },
            neutralCallback = { calls += "neutral" },
        )
        // Runs everything queued on the main looper, so work the overlay posts has run before the
        // test inspects root.
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    private fun FrameLayout.overlays() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<MiveTraInfoOverlay>()

    @Test
    fun confirmDismissesTheOverlayAndCallsThePositiveCallback() {
        val root = shown(anchored = false)

        root.overlays().single().binding!!.bfioConfirmButton.performClick()

        assertEquals(listOf("positive"), calls)
        assertEquals(emptyList<MiveTraInfoOverlay>(), root.overlays())
    }

    @Test
    fun cancelAndTheDimmedAreaCallTheirOwnCallbacks() {
        // Each click uses a freshly shown overlay, because a click dismisses its overlay. Both
        // record into the same calls list, so the order is negative, then neutral.
        shown(anchored = true).overlays().single().binding!!.bfioCancelButton.performClick()
        shown(anchored = true).overlays().single().binding!!.bfioHoleOverlayView.performClick()

        assertEquals(listOf("negative", "neutral"), calls)
    }

    @Test
    fun itsTextsStartInTheBaseTextStyle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(ch.valneZa.i20Min.R.style.AppTheme)
        val binding = MiveTraInfoOverlay(activity).binding!!
        // 16sp in pixels, because textSize is in px and scaledDensity converts sp to px. At a
        // scaled density of 2, this gives 16 × 2 = 32 px.
        val baseSize = 16 * activity.resources.displayMetrics.scaledDensity

        assertEquals(baseSize, binding.bfioTitleTextView.textSize)
        assertEquals(baseSize, binding.bfioDescriptionTextView.textSize)
    }
}
