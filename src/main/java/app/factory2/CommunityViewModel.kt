package app.factory2

import app.articles2.ArticleCommunityService
import tda.TdaRecommenderRepository
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.repository.CommunityRepository
import myview.MyViewHeaderProvider

/**
 * The front's recommender use case (built by CommunityViewModelFactory): gives the teasers of a
 * front slider their position in that slider, which the teaser's tracking reports.
 */
class CommunityViewModel(
    private val networkUtils: NetworkUtils,
    private val tdaRepository: TdaRecommenderRepository,
    private val fbConfig: FirebaseConfigValuesProvider,
    private val tdaManager: UnityBrivetroManager,
    private val userSession: UnityUserSessionInfo,
    private val communityRepository: CommunityRepository,
    private val communityStatusDelegate: ArticleCommunityService,
    private val myViewHeaderProvider: MyViewHeaderProvider,
) {

    /**
     * Numbers the slider's article teasers from 1 in their order; other items (ads, headers) are
     * skipped and take no number.
     */
    fun setTeaserECCPositionSlider(items: List<FeedItem>?) {
        items.orEmpty().filterIsInstance<ArticleTeaser>().forEachIndexed { index, teaser ->
            teaser.cellPosition = (index + 1).toString()
        }
    }
}
