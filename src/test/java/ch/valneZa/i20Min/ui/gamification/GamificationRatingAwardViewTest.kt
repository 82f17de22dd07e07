/*
 * Shows GamificationRatingAwardView in a real activity next to a rate button and checks its
 * visibility once the main looper is idle. The small award hides itself, while the large one stays
 * visible. shownAward builds a new activity on each call, adds both views to one root and calls
 * display with the same config and DefaultArticleType. Only expanded differs between the two
 * tests.
 */
package ch.valneZa.i20Min.ui.gamification

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneza.unity.sdk.model.data.firebase.RatingAnimationConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The award shown when the user rates: the small one goes once its confetti has played, the large one stays. */
@RunWith(RobolectricTestRunner::class)
class GamificationRatingAwardViewTest {

    /**
     * Both confetti files are given by name; the test does not check which one plays.
     */
    private val config = RatingAnimationConfig(
        enabled = true,
        animations = RatingAnimationConfig.Animations(firstMessageConfetti = "first.json", permanentConfetti = "small.json")
    )

    private fun shownAward(expanded: Boolean): GamificationRatingAwardView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val rateButton = View(activity)
        val award = GamificationRatingAwardView(activity)
        // The rate button gets a 100 by 100 size and is attached before display, which takes it as
        // its last argument.
        root.addView(rateButton, 100, 100)
        root.addView(award)
        activity.setContentView(root)

        award.display(config, expanded, DefaultArticleType, rateButton)
        // idle runs every task now queued on the main looper; for the small award, these must
        // include hiding it after its confetti.
        shadowOf(Looper.getMainLooper()).idle()
        return award
    }

    @Test
    fun theSmallAwardGoesWhenItsConfettiHasPlayed() {
        assertEquals(View.GONE, shownAward(expanded = false).visibility)
    }

    @Test
    fun theLargeAwardStaysUntilItsCardIsClosed() {
        assertEquals(View.VISIBLE, shownAward(expanded = true).visibility)
    }
}
