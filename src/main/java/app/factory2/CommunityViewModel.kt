package app.factory2

import app.articles2.ArticleCommunityService
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.repository.CommunityRepository
import myview.MyViewHeaderProvider
import tda.TdaRecommenderRepository

/**
 * The front's recommender: what the front feed's sliders need from it. Each teaser of a slider
 * gets its place in the slider (counted from 1, every item counting) as the cell position that
 * the e-commerce impressions report.
 */
class CommunityViewModel(
    val networkUtils: NetworkUtils,
    val tdaRepository: TdaRecommenderRepository,
    val fbConfig: FirebaseConfigValuesProvider,
    val tdaManager: UnityBrivetroManager,
    val userSession: UnityUserSessionInfo,
    val communityRepository: CommunityRepository,
    val communityStatusDelegate: ArticleCommunityService,
    val myViewHeaderProvider: MyViewHeaderProvider,
) {
    fun setTeaserECCPositionSlider(items: List<FeedItem>?) {
        items?.forEachIndexed { index, item ->
            (item as? ArticleTeaser)?.cellPosition = (index + 1).toString()
        }
    }
}
