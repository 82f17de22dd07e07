/*
 * Acts as the switchMap function that turns each set of article loading parameters into a LiveData
 * of feed items, which collects the loading flow on the io dispatcher.
 */
package app.ixtetro

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn

class ArticleLoadingTransform(
    val viewModel: IxteTroViewModel,
    val appDispatchers: AppDispatchers
) :
    Function1<ArticlesLoadingParameters?, LiveData<Resource<List<FeedItem>>>> {
    override fun invoke(parameters: ArticlesLoadingParameters?): LiveData<Resource<List<FeedItem>>> {

        // Cancelling the old job first stops the LiveData built for earlier parameters, so only
        // the latest request keeps loading.
        viewModel.job.cancel()
        viewModel.job = SupervisorJob()

        val viewModelScope = CoroutineScope(viewModel.job + appDispatchers.io)
        // A null parameters value throws here.
        return viewModel.loadingController.loadArticles(parameters!!).flowOn(appDispatchers.io)
            .asLiveData(viewModelScope.coroutineContext)
    }
}
