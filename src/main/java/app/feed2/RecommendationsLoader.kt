/*
 * Fetches video recommendations for one element and wraps them in a CategoryListFlow, which adds
 * the category header and mirrors the results into the view model.
 */
package app.feed2

import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unitysdk.data.model.CategoryItem
import app.articles2.VideoRecommendationsLoader

class RecommendationsLoader(
    private val recommendationsSource: VideoRecommendationsLoader,
    private val element: VideoElement,
    private val infoViewModel: VideoViewModel,
) {

    suspend operator fun invoke(categoryItem: CategoryItem?): CategoryListFlow {
        // If there is no player element, ads placeholder or sharing URL, an empty string is passed
        // in place of null.
        return CategoryListFlow(
            recommendationsSource.getRecommendations(
                element.id,
                categoryItem,
                infoViewModel.correlation,
                infoViewModel.playerElement.value?.adsPlaceholders?.sharingUrl ?: "",
            ),
            categoryItem,
            infoViewModel,
        )
    }
}
