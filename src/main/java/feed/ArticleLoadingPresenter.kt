package feed

import ch.valneZa.i20Min.video.ui.base.BootstrapOptions
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import lefthanded.LeftHandedDelegate

/**
 * A video channel's feed (VideoChannelFragment): the pages of the shown channel as the loading
 * controller loads them, the handedness setting that lays out the list, and the read state of
 * the stories opened from it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ArticleLoadingPresenter(
    private val articleLoadingController: ArticleLoadingController,
    val settings: LeftHandedDelegate,
    private val articleActivityRepository: ArticleActivityRepository,
) : BootstrapOptions(articleLoadingController) {

    /** All pages loaded so far, anew for each channel, refresh or next page. */
    val feed: Flow<Resource<List<FeedItem>>> =
        articleLoadingController.loadingParameters.flatMapLatest { articleLoadingController.loadArticles(it) }

    /** An opened story counts as read, in the list and on the device. */
    fun itemClicked(item: FeedItem) {
        val teaser = item as? ArticleTeaser ?: return
        teaser.readAt = System.currentTimeMillis()
        teaser.id?.let { articleActivityRepository.onArticleRead(it) }
    }
}
