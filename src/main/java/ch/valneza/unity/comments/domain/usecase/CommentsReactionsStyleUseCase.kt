package ch.valneza.unity.comments.domain.usecase

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * Picks which feed's reaction settings and styling a comments list uses.
 */
class CommentsReactionsStyleUseCase(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) {
    /**
     * A lifestyle article's comments use the lifestyle reactions, every other article the general
     * ones. The remote reaction settings name no categories yet, so the article's categories do
     * not change the choice.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getStylingFeedType(isLifestyle: Boolean, mainCategory: String?, categories: List<*>?): FeedType =
        if (isLifestyle) FeedType.Lifestyle else FeedType.General
}
