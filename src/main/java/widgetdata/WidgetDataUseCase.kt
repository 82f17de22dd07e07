package widgetdata

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The stories of the home-screen widgets: the first page of the widget feed (remote config
 * "homescreen_widget"). The page is stored on the device, so the widget keeps its stories when the
 * back end can't be had.
 */
class WidgetDataUseCase(
    private val articleUseCase: ArticleUseCase,
    private val config: FirebaseConfigValuesProvider,
    private val deviceConfiguration: DeviceConfiguration,
) {

    /**
     * Blocks until the page has loaded (the widget's list asks from a binder thread). Only stories
     * with a title count; empty without a widget feed or when neither the back end nor the device
     * has the page.
     */
    fun getArticles(): List<ArticleTeaser> {
        val url = config.widgetUrl ?: return emptyList()
        val parameters = ArticlesLoadingParameters(
            url = url,
            categoryId = "",
            imageSizes = config.unityImageSizes,
            isTablet = deviceConfiguration.isTablet,
        )
        val page = runBlocking {
            articleUseCase.loadArticles(parameters)
                .first { it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR }
        }
        return page.data?.articles.orEmpty().filterIsInstance<ArticleTeaser>().filter { !it.title.isNullOrEmpty() }
    }
}
