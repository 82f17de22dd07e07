/*
 * Builds a LiveData status for one story by merging four repository flows keyed by the same id
 * into a StoryCommunityStatus.
 */
package ch.valneza.unitysdk.data.repository.util

import androidx.lifecycle.LiveData
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import kotlinx.coroutines.flow.combine

class DBLiveDataUtils(
    private val communityRepository: CommunityRepository,
    private val articleActivityRepository: ArticleActivityRepository,
    private val contentRatingRepository: ContentRatingRepository
) {
    /**
     * The combined flow first emits only after all four source flows have emitted, then emits
     * again whenever any one changes. Shares and comments are queried with a one-element set, so
     * firstOrNull yields this story's entry, or null when the repository returns none.
     */
    fun getCommunityWithContentRating(id: String): LiveData<StoryCommunityStatus> {
        return combine(
            communityRepository.getItemFlow(id),
            contentRatingRepository.getContentRatingFlow(id),
            articleActivityRepository.getSharesFlow(mutableSetOf(id)),
            articleActivityRepository.getCommentsFlow(mutableSetOf(id))
        ) { community, contentRating, shares, comments ->
            // Merges the community item, its rating and the share/comment activity of this story
            StoryCommunityStatus(id, community, contentRating, shares.firstOrNull(), comments.firstOrNull())
        }.asNonCancellingLiveData()
    }
}
