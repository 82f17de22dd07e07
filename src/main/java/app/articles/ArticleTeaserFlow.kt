/*
 * Adapts a flow of article-feed resources into a flow of feed-item list resources. Each collect
 * call wraps the downstream collector in an ArticleTeaserCollector. For every upstream value, it
 * first hands non-empty feeds to the repository's pagination transformer under the parameters'
 * URL. It then records the next-page link on the repository and re-emits the resource with its
 * article list.
 */
package app.articles

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleTeaserFlow (
    private val upstream: Flow<Resource<ArticlesFeed>>,
    private val repository: ArticlesRepository,
    private val loadingParameters: ArticlesLoadingParameters
) : Flow<Resource<List<FeedItem>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<FeedItem>>>) {
        upstream.collect(
            ArticleTeaserCollector(
                collector = collector,
                repository = repository,
                parameters = loadingParameters
            )
        )
    }

    class ArticleTeaserCollector(
        private val collector: FlowCollector<Resource<List<FeedItem>>>,
        private val repository: ArticlesRepository,
        private val parameters: ArticlesLoadingParameters
    ) : FlowCollector<Resource<ArticlesFeed>> {

        override suspend fun emit(value: Resource<ArticlesFeed>) {
            // Null or empty article lists skip the transformer, so only feeds with content are
            // passed to it.
            if (value.data != null && value.data?.articles?.isNotEmpty() == true) {
                repository.paginationTransformer.transformArticlesFeed(parameters.url, value.data!!)
            }
            collector.emit(value.map {
                // Runs inside the mapping, so the repository's next-page URL follows the same list
                // being emitted; a missing article list emits as an empty list.
                repository.initNextPage(value.data?.articles)
                value.data?.articles.orEmpty()
            })

        }
    }
}
