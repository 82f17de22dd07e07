/*
 * Drives an ArticleLoadingController from view-model state: each category assignment is forwarded
 * to it, and the last fetch time decides what a reload request asks for.
 */
package ch.valneZa.i20Min.nowPlayer.ui.base

import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.misc.extensions.shouldFetch
import ch.valneza.unitysdk.data.model.CategoryItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class BasePaginationArticleListViewModel(
    private val articleLoadingController: ArticleLoadingController
) :
    ViewModel() {


    var categoryItem: CategoryItem? = null
        set(value) {
            articleLoadingController.setCategoryItem(value)
            field = value
        }
    var lastFetched: Long? = null

    fun retry() {
        // Clearing lastFetched first means the next reloadFeedIfNeed check starts from null
        // instead of the old fetch time.
        lastFetched = null
        articleLoadingController.refresh()
    }

    fun reloadFeedIfNeed(): Boolean {

        val shouldFetch = lastFetched.shouldFetch()

        return articleLoadingController.reloadFeedIfNeed(shouldFetch)

    }

    /**
     * A SupervisorJob, so one failed child does not cancel its siblings.
     */
    var job: Job = SupervisorJob()


}
