package storyui

import android.view.View
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Records each vote in the story's content rating [view] for the app-rating prompt. */
class StoryRateCallback(
    private val fragment: StoryDetailsFragment,
    private val view: ContentRatingContainerView
) : (View, Boolean, ContentRating) -> Unit {
    override fun invoke(button: View, isPositive: Boolean, rating: ContentRating) {
        fragment.rateTracking.userRatedArticle(isPositive)
    }
}
