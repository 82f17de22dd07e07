/*
 * Loads recommended feed items for a story and exposes them through content. setStory collects the
 * recommender's flow in viewModelScope. For lifestyle articles it restyles every ArticleTeaser in
 * place. For non-empty lists it then runs both prebid use cases before posting the list. A failure
 * in the flow is printed, and that collection then ends without posting anything.
 */
package app.story2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory2.ArticleRecommender
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RecommendationsViewModel(
    private val recommendationsUseCase: ArticleRecommender,
    private val goldLayerPrebidUseCase: GoldlayerPrebidUseCase,
    private val prebidUseCase: PrebidUseCase
) : ViewModel() {
    private val mutableContent = MutableLiveData<List<FeedItem>>()
    val content: LiveData<List<FeedItem>>
        get() = mutableContent

    fun setStory(article: UnityArticle, origin: String? = null, storyRecommendationUrl: String?) {
        viewModelScope.launch {
            recommendationsUseCase.getRecommendations(article, origin, storyRecommendationUrl)
                .catch { it.printStackTrace() }
                .collect {
                    if (article.is20minLifestyle()) {
                        // Items are changed in place, so the prebid use cases and observers see
                        // the lifestyle styling.
                        it.forEach { item ->
                            if (item is ArticleTeaser) {
                                item.lifestyleBottomTabTeaser = true
                                item.layout = "light"
                                item.hideCommunityData = false
                            }
                        }
                    }
                    // Empty emissions are dropped, so content keeps its previous list.
                    if (it.isNotEmpty()) {
                        prebidUseCase.invokeForRecommender(it, storyRecommendationUrl)
                        goldLayerPrebidUseCase.invokeForRecommender(it, storyRecommendationUrl)
                        // postValue may be called from any thread; if several values are pending,
                        // only the latest is delivered.
                        mutableContent.postValue(it)
                    }
                }
        }
    }
}
