package ch.valneZa.i20Min.video.ui.recommendation

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video page's end-of-video card: it shows in the last fifth of the video (3 to 15 s), hides
 * before that window, and once closed stays closed until new items come.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRecommendViewATest {

    private fun card(): VideoRecommendViewA {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(ch.valneZa.i20Min.R.style.AppTheme)
        val root = FrameLayout(activity)
        activity.setContentView(root)
        return VideoRecommendViewA(activity).apply {
            addToRoot(root)
            submitRecItem(listOf(ArticleTeaser(id = "next")))
        }
    }

    private val VideoRecommendViewA.shown get() = getBinding().root.visibility == View.VISIBLE

    @Test
    fun showsOnlyInTheLastFifthOfTheVideo() {
        val card = card()

        card.onTick(40.0, 60.0)
        assertEquals(false, card.shown)
        card.onTick(49.0, 60.0)
        assertEquals(true, card.shown)
        // Seeking back out of the 12 s window hides it again.
        card.onTick(47.0, 60.0)
        assertEquals(false, card.shown)
    }

    @Test
    fun closedCardStaysClosedUntilNewItemsCome() {
        val card = card()
        card.onTick(55.0, 60.0)

        card.getBinding().vrtCloseButton.performClick()
        card.onTick(56.0, 60.0)
        assertEquals(false, card.shown)

        card.submitRecItem(listOf(ArticleTeaser(id = "other")))
        card.onTick(57.0, 60.0)
        assertEquals(true, card.shown)
    }
}
