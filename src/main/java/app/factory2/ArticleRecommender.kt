/*
 * Builds the list of recommended articles shown under an article. First getRecommendations checks
 * the device, the network and the remote config to decide whether to ask the recommender at all.
 * It then fills in the placeholders of the configured endpoint and fetches on the IO dispatcher.
 * toTeasersList turns each response into feed items: ad slots become numbered ad teasers, and the
 * other items become small teasers through toTeaser, which also attaches community data. Image
 * URLs are resolved in place, and a header is put first when the list is not empty.
 */
package app.factory2

import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import teasers.isAnimated
import images.ImageUrlUtils.setImageUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import myview.MyViewHeaderProvider
import tda.TdaRecommenderRepository

class ArticleRecommender(
    deviceConfiguration: DeviceConfiguration,
    private val networkUtils: NetworkUtils,
    private val appDispatchers: AppDispatchers,
    private val tdaRepository: TdaRecommenderRepository,
    private val communityRepository: CommunityRepository,
    private val fbConfig: FirebaseConfigValuesProvider,
    private val tdaManager: UnityBrivetroManager,
    private val myViewHeaderProvider: MyViewHeaderProvider
) {

    /**
     * Read once at construction; on a tablet getRecommendations always returns a single empty
     * list.
     */
    private val isTablet: Boolean = deviceConfiguration.isTablet

    private suspend fun toTeasersList(
        list: List<ArticleItem>,
        data: TrackingData?,
        isLifeStyle: Boolean,
        mainCategoryFullUrlPath: String?,
        correlation: String?,
        source: String?
    ): List<FeedItem> {
        val teasers = mutableListOf<FeedItem>()
        // One correlator is shared by every teaser and ad in the list; a new one is generated only
        // when the caller passes none.
        var correlator: String = correlation ?: generateCorrelation()
        // Counts only ad items, starting at 1, so the items [article, ad, article, ad] give the
        // two ads the counters 1 and 2.
        var adCounter = 1

        // Lifestyle lists always use "lifestyle"; other lists use the category path, which may be
        // null.
        val contentType = if (isLifeStyle) "lifestyle" else mainCategoryFullUrlPath

        list.forEach { item ->
            val teaser = if (item.isAd) {

                val counter = adCounter
                // The ad id is derived from the position of the ad among the ads and from the
                // content type.
                val adId = UnityAdViewModel.getRecommenderAdId(counter, contentType)
                val adArticle = ArticleTeaser(
                    id = adId,
                    cellType = "ad",
                    adType = "dfp",
                    correlator = correlator,
                    screenFlow = "RECOMMENDER",
                    cellPosition = source
                )

                // Incremented only after the ad is built, so the next ad slot gets the next
                // number.
                adCounter++
                adArticle

            } else {
                // isLifeStyle is passed as isRecommender, so only teasers in lifestyle lists get
                // recommenderItem set.
                val newTeaser = toTeaser(
                    item,
                    data,
                    correlator,
                    isLifeStyle,
                    source
                )
                newTeaser
            }
            teasers.add(teaser)
        }

        // resolve the image urls of the teasers
        setImageUrl(teasers, fbConfig.unityImageSizes, DefaultArticleType, fbConfig.imageSettingsConfig?.useAvifFormat, false)

        // The header goes in after setImageUrl, so it is never passed to image resolution, and an
        // empty input still returns an empty list.
        if (teasers.isNotEmpty()) {
            if (isLifeStyle) {
                teasers.add(0, LifestyleHeaderItem())
            } else {
                teasers.add(0, ArticleHeaderItem())
            }
        }
        return teasers
    }

    /**
     * Converts one article item into a small teaser, with its community data, its tracking data
     * copied under its own id, and the shared correlator.
     */
    suspend fun toTeaser(item: ArticleItem, trackingData: TrackingData?, correlator: String?, isRecommender: Boolean, cellPosition: String?): FeedItem {
        val teaser = item.toArticleTeaser(cellPosition ?: "")
        teaser.cellType = "small" //default cell type

        //set community data to teaser showing likes for that article
        teaser.id?.let {
            // Looked up only when the teaser has an id; a null isArticleLiked counts as not liked.
            teaser.community = communityRepository.get(it).toCommunityData(teaser.isArticleLiked == true, teaser.clientdata)
        }
        // Null tracking data stays null; otherwise each teaser gets its own copy tagged with its
        // id.
        teaser.trackingData = trackingData?.copy(articleMetaDataId = teaser.id)
        teaser.hideCommunityData = true //do not show likes under article
        teaser.correlator = correlator
        if (isRecommender) {
            teaser.recommenderItem = true
        }
        return teaser
    }

    suspend fun getRecommendations(article: UnityArticle, correlation: String? = null, cellPosition: String?): Flow<List<FeedItem>> {
        // Without a recommender config the result is a single empty list.
        val allRecommendationsEnabledInFirebase = fbConfig.tdaRecommenderConfig ?: return flowOf(emptyList())

        // Both the phone and network conditions must hold, and so must the flag for the article's
        // kind; a lifestyle article with only articleRecommendationsEnabled set gets an empty
        // list.
        return if (!isTablet && networkUtils.isNetworkAvailable() && ((allRecommendationsEnabledInFirebase.articleRecommendationsEnabled == true && !article.is20minLifestyle) || (allRecommendationsEnabledInFirebase.lifestyleRecommendationsEnabled == true && article.is20minLifestyle))) {

            // A null endpoint makes contentBasedUrl null, and that null is passed on to the
            // repository.
            val endpointUrl = if (article.is20minLifestyle) {
                allRecommendationsEnabledInFirebase.lifestyleRecommenderEndpoint
            } else {
                allRecommendationsEnabledInFirebase.articleRecommenderEndpoint
            }

            // fill the placeholders of the configured endpoint
            val contentBasedUrl = endpointUrl?.replace("((metadataId))", article.id ?: "")
                ?.replace("((clientRef))", tdaManager.clientRef)
                ?.replace("((tenantId))", fbConfig.tenantId)
                ?.replace("((contentId))", article.id ?: "")

            // flatMapConcat handles each response in turn, and any error is printed and ends the
            // flow without a list.
            tdaRepository.getRecommendations(
                urlEndPoint = contentBasedUrl,
                myViewHeaderProvider.headersMap
            ).flatMapConcat { recommenderResponse ->
                var freeRecommendations: List<ArticleItem>? = recommenderResponse?.content?.elements.let { elements ->
                    if (elements.isNullOrEmpty()) {
                        // When the response has no elements, the article's related content ids are
                        // used instead, each wrapped as an ArticleItem with only its id.
                        article.content?.meta?.relatedContent?.content?.map { ArticleItem(id = it) }
                    } else {
                        elements
                    }
                }

                // The filter also applies to the fallback items, since they are chosen before this
                // point.
                if (article.is20minLifestyle) {
                    //skip animated items for lifestyle articles
                    freeRecommendations = freeRecommendations?.filter { !it.isAnimated() }
                }

                // When there are neither response elements nor related content, the inner flow
                // emits nothing, so the caller receives no list.
                val freeRecommendationsIds = freeRecommendations?.map { it.id ?: "" }?.filter { it.isNotEmpty() } ?: return@flatMapConcat flow { }

                // Emits exactly one teaser list per response; a null cell position becomes an
                // empty string.
                flowOf(
                    toTeasersList(
                        freeRecommendations ?: emptyList(),
                        recommenderResponse?.trackingData,
                        article.is20minLifestyle,
                        article.content?.meta?.mainCategoryFullUrlPath,
                        correlation,
                        cellPosition ?: ""
                    )
                )
            }.catch { it.printStackTrace() }
                .flowOn(appDispatchers.io)
        } else {
            // Any failed condition gives a single empty list instead of a network call.
            flowOf(emptyList())
        }
    }
}
