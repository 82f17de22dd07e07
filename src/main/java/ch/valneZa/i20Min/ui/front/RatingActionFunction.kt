/*
 * Handles three-argument callbacks, picking the fragment by selector. Selector 0 passes a clicked
 * slider item, its section and an Int to the CategoryFragment's view model. Any other selector
 * records a content rating. The rating choice is always tracked, and the gamification tracker
 * reacts on the clicked view only when the rating container's isFullRatingGivenBeside check passes
 * for the rating.
 */
package ch.valneZa.i20Min.ui.front

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.VideoTabStyle
import gamification.GamificationTracker
import kotlin.jvm.functions.Function3

class RatingActionFunction(val fragment: Fragment, val selector: Int) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (selector) {
            0 -> (fragment as CategoryFragment).viewModel.sliderItemClicked(first as FeedItem, second as SectionContent, third as Int)
            else -> {
                val viewBtn = first as View
                val booleanValue = second as Boolean
                val rating = third as ContentRating
                val ratingFragment = fragment as ContentRatingFragment
                ratingFragment.rateTracking.userRatedArticle(booleanValue)
                // The binding is force-unwrapped, so this throws after the rating fragment's view
                // binding is cleared.
                val binding = ratingFragment._binding!!
                if (binding.ratingContainer.isFullRatingGivenBeside(rating)) {
                    (ratingFragment.gamification.get() as GamificationTracker).onRate(
                        viewBtn,
                        if (ratingFragment.viewModel.contentType == ContentRatingType.VIDEO.type) VideoTabStyle
                        else if (ratingFragment.viewModel.channel.is20minLifestyle()) LifestyleTabStyle
                        else DefaultArticleType,
                        ratingFragment.lifecycleScope
                    )
                }
                Unit
            }
        }
}
