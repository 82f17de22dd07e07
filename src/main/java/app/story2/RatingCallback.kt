/*
 * Handles a content-rating button press. Every press goes to rate tracking. A gamification rating
 * reward is triggered only when the container view reports a full rating besides the given one.
 */
package app.story2

import android.view.View
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import gamification.GamificationTracker
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView

class RatingCallback(
    private val fragment: StoryDetailsFragment,
    val view: View,
) : (View, Boolean, ContentRating) -> Unit {
    override fun invoke(viewBtn: View, isPositive: Boolean, rating: ContentRating) {
        fragment.rateTracking.userRatedArticle(isPositive)
        // The view given at construction must be a ContentRatingContainerView. The lifestyle check
        // picks the article type sent to the tracker.
        if ((view as ContentRatingContainerView).isFullRatingGivenBeside(rating)) {
            (fragment.gamification.get() as GamificationTracker).onRate(
                viewBtn,
                if (fragment.isLifestyle()) LifestyleTabStyle else DefaultArticleType,
                fragment.lifecycleScope
            )
        }
    }
}
