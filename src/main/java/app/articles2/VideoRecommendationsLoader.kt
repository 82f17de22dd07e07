/*
 * Loads video recommendations for an article and turns them into feed items. getRecommendations
 * fills a configured endpoint template and fetches recommendations as a flow. When the recommender
 * returns none, it falls back to the given category's videos. toTeasersList maps each element to
 * an ad or article teaser, sets cell types and image URLs, then prepends a header. A missing id,
 * no network, a disabled flag or any failure ends in an empty list.
 */
package app.articles2

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.video.domain.model.VideoRecommendationsHeaderElement
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData

import tda.TdaRecommenderRepository
import myview.MyViewHeaderProvider
import images.ImageUrlUtils
import ch.valneZa.i20Min.base.ui.VideoTabStyle as VideoRecommendationImageStyle

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class VideoRecommendationsLoader(
    private val deviceConfiguration: DeviceConfiguration,
    private val networkUtils: NetworkUtils,
    private val appDispatchers: AppDispatchers,
    private val tdaRepository: TdaRecommenderRepository,
    private val communityRepository: CommunityRepository,
    private val fbConfig: FirebaseConfigValuesProvider,
    private val tdaManager: UnityBrivetroManager,
    private val myViewHeaderProvider: MyViewHeaderProvider
) {

    /**
     * Read once at construction and not re-read afterwards.
     */
    val tablet = deviceConfiguration.isTablet

    private fun buildLoadingParameters(): ArticlesLoadingParameters {
        val unityImageSizes = fbConfig.unityImageSizes
        return ArticlesLoadingParameters("", null, "", unityImageSizes, tablet, true)
    }


    /**
     * A null category passes a null feed id to getChannelItems, and a null response or missing
     * content gives an empty list.
     */
    private suspend fun getVideosFromMainCategory(categoryItem: CategoryItem?): List<ArticleItem> {
        val categoryId = categoryItem?.feed

        val mainCategoryResponse = tdaRepository.getChannelItems(categoryId)
        return mainCategoryResponse?.content?.elements ?: emptyList()
    }



    private suspend fun toTeasersList(
        itemList: List<ArticleItem>,
        trackingData: TrackingData?,
        feedTransformer: FeedTransformer,
        source: String?,
        adUnit: String?,
        referrer: String?,
    ): List<FeedItem> {
        val teasersList = mutableListOf<FeedItem>()
        // Position of the next ad slot among the recommendations, starting at 1
        var idx = 1
        // Ads and articles keep their input order and only ads advance idx, so in [article, ad,
        // article, ad] the ad ids are built from 1 and 2.
        itemList.forEach { item ->
            teasersList.add(
                if (item.isAd)
                    ArticleTeaser(
                        id = UnityAdViewModel.getRecommenderAdId(idx, adUnit),
                        type = "ad",
                        advType = "dfp",
                        correlationId = source,
                        recommenderType = "VIDEO_RECOMMENDER",
                        source = referrer
                    ).also {
                        idx += 1
                    }
                else
                    item.toArticleTeaser(referrer).apply {
                        // Community data is fetched only for teasers with a non-null id, and the
                        // liked flag counts only when isArticleLiked is exactly true.
                        id?.let { articleId ->
                            community = communityRepository.get(articleId).toCommunityData(isArticleLiked == true)
                        }
                        // Each teaser gets its own copy of the response tracking data with its id,
                        // or null when the response had none.
                        this.trackingData = trackingData?.copy(id = this.id)
                        hideCommunityData = true
                    }
            )
        }

        feedTransformer.setCellsType(teasersList)
        val unityImageSizes = fbConfig.unityImageSizes
        ImageUrlUtils.setImageUrl(teasersList, unityImageSizes, VideoRecommendationImageStyle, fbConfig.imageSettingsConfig?.useAvifFormat, deviceConfiguration.isTablet)
        // The header is added after cell types and image URLs are set, so those steps never see
        // it, and an empty result gets no header.
        if (teasersList.isNotEmpty()) teasersList.add(0, VideoRecommendationsHeaderElement())
        return teasersList
    }

    /**
     * Returns a flow of one list of feed items. With a null id or no network, it is an immediate
     * empty list and no repository call is made.
     */
    suspend fun getRecommendations(
        id: String?,
        categoryItem: CategoryItem?,
        correlationId: String? = null,
        referrerId: String?
    ) = if (id != null && networkUtils.isNetworkAvailable()) {
        val firebaseConfig = fbConfig.tdaRecommenderConfig
        val relatedArticlesConfig = firebaseConfig
        val correlation = correlationId ?: generateCorrelation()
        // The flag must be exactly true, so a missing config or flag also yields an empty list.
        if (relatedArticlesConfig?.videoRecommendationsEnabled == true) {
            // Handed to toTeasersList as the feed transformer that assigns cell types.
            val factor = RecommendationsRequest(id)
            // Fill the placeholders of the configured endpoint template
            val endpoint = relatedArticlesConfig.videoRecommenderEndpoint
                ?.replace("((metadataId))", id)
                ?.replace("((clientRef))", tdaManager.clientRef)
                ?.replace("((tenantId))", fbConfig.tenantId)
                ?.replace("((contentId))", id)
            // Any exception in the fetch, fallback or mapping becomes one empty list, and this
            // upstream work runs on the io dispatcher. toTeasersList receives the article id as
            // the ad unit and the correlation as each ad's correlationId.
            tdaRepository.getRecommendations(endpoint, myViewHeaderProvider.getHeadersMap())
                .flatMapConcat { response ->
                    flow {
                        val recommendedVideos = response?.content?.elements.orEmpty()
                        // The category feed is queried only when the recommender returned no
                        // elements, which includes a null response.
                        val videos = recommendedVideos.ifEmpty { getVideosFromMainCategory(categoryItem) }
                        emit(
                            toTeasersList(
                                videos,
                                response?.trackingData,
                                factor,
                                correlation,
                                id,
                                referrerId
                            )
                        )
                    }
                }
                .catch { emit(emptyList()) }
                .flowOn(appDispatchers.io)
        } else flowOf(emptyList<FeedItem>())
    } else flowOf(emptyList<FeedItem>())


}
