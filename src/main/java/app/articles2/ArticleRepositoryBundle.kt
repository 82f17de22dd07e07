package app.articles2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * The community of the stories on screen, from the database: an article's counts (shown with the
 * user's own vote), a category's counts, and the status of the story set by [setArticleId] (its
 * counts, the user's rating votes, share and comment).
 */
class ArticleRepositoryBundle(
    private val communityRepository: CommunityRepository,
    private val contentRatingRepository: ContentRatingRepository,
    private val articleActivityRepository: ArticleActivityRepository
) : ArticleCommunityService {

    /** The counts that came with the story set last, for as long as the database holds none. */
    var communityParams: CommunityData? = null
        private set

    private val status = MediatorLiveData<StoryCommunityStatus>()
    private var statusSource: LiveData<StoryCommunityStatus>? = null

    /** The article's counts as the database holds them, else [communityData] as the feed gave it. */
    override fun getCommunityFlow(articleId: String, communityData: CommunityData?): Flow<CommunityData?> =
        combine(communityRepository.getItemFlow(articleId), contentRatingRepository.getContentRatingFlow(articleId)) { dto, ratings ->
            if (dto == null) communityData else dto.toCommunityData(ratings.any { it.hasVoted })
        }

    /** The stored counts of the category's articles that [articleIds] names. */
    override fun getCommunityListFlow(articleIds: List<String>, categoryId: String): Flow<List<CommunityDataDTO>> = flow {
        emit(communityRepository.getByCategoryId(categoryId).orEmpty().filter { it.articleId in articleIds })
    }

    override fun getCommunityStatus(): LiveData<StoryCommunityStatus> = status

    override fun setArticleId(articleId: String, communityData: CommunityData?) {
        communityParams = communityData
        statusSource?.let { status.removeSource(it) }
        val ids = setOf(articleId)
        val source = combine(
            communityRepository.getItemFlow(articleId),
            contentRatingRepository.getContentRatingFlow(articleId),
            articleActivityRepository.getSharesFlow(ids),
            articleActivityRepository.getCommentsFlow(ids)
        ) { community, ratings, shares, comments ->
            StoryCommunityStatus(articleId, community, ratings, shares.firstOrNull(), comments.firstOrNull())
        }.asLiveData()
        statusSource = source
        status.addSource(source) { status.value = it }
    }
}
