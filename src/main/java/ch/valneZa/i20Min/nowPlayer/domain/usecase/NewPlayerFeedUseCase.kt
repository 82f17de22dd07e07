/*
 * Builds the now-player video feed by loading article teasers for a category or a preview URL and
 * turning each one into a playable page item, an ad slot, or nothing. getFeed collects
 * getIntroList's flow and passes each upstream resource through mapResources. mapResources reads
 * the full articles from the local article DAO, retries missing ones through fillEmptyItems, and
 * builds the items with createPageFeedItem. The mapped result is held in feedResource, which both
 * getFeed and mapResources write, so once a loaded feed is mapped it is emitted again rather than
 * rebuilt. Remote config values decide ad slots, disabled ad ids, image sizes and the video domain
 * replacement.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.nowPlayer.domain.NowFeedTransformer
import ch.valneZa.i20Min.nowPlayer.domain.extension.replace
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import ch.valneZa.i20Min.nowPlayer.domain.model.NowEmptyItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.NowVideoDomainReplacement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class NewPlayerFeedUseCase @Inject constructor(
    val articleDetailDao: ArticleDetailDao,
    private val articleUseCase: ArticleUseCase,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider,
    private val communityRepository: NowCommunityUseCase
) {

    /**
     * Holds the last mapped feed, and null means the next upstream resource must be mapped.
     * getFeed resets it, then mapResources sets it, and getFeed replaces that value with a copy.
     */
    var feedResource: Resource<List<NewPlayerFeedItem>>? = null

    /**
     * Turns the article JSON strings stored by the DAO back into UnityArticle objects.
     */
    private val objectToStringConverter = ObjectToStringConverter(Gson())
    private val feedTransformer = NowFeedTransformer()

    suspend fun getFeed(
        parameters: ArticlesLoadingParameters,
        feedUrl: String?
    ): Flow<Resource<List<NewPlayerFeedItem>>> {
        // This is cleared when getFeed is called, but the check below runs only when the returned
        // flow is collected. So collecting the same flow again after a loaded feed was mapped
        // emits the stored feed without loading.
        feedResource = null
        return flow {
            if (feedResource != null) {
                //no need to make a new request
                emit(feedResource!!)
                return@flow
            }
            val introListFlow = getIntroList(parameters, feedUrl)

            // Once the first loaded upstream resource is mapped, feedResource is set, so later
            // upstream resources are not mapped and the stored result is emitted again. A loading
            // resource is passed on but not kept, so the loaded feed that follows it is mapped.
            introListFlow.collect { resource ->
                if (feedResource != null) {
                    //no need to make a new request
                    emit(feedResource!!)
                    return@collect
                }

                //create a new object in order to emit a new state
                feedResource = mapResources(resource, parameters.categoryId).copy()
                emit(feedResource!!)
                if (resource.status == Resource.Status.LOADING) feedResource = null
            }
        }
    }

    private suspend fun getIntroList(
        parameters: ArticlesLoadingParameters,
        feedUrl: String?
    ): Flow<Resource<List<FeedItem>>> = flow {
        // With a feed URL, the request targets that URL using the configured image sizes and keeps
        // the caller's category and tablet flag. Without one, the caller's parameters are used
        // unchanged.
        val loadingParameters = feedUrl?.let { getPreviewLoadingParameters(parameters, it) } ?: parameters
        // Each loaded result keeps its status and error, and only the article list is taken from
        // its data, which is null when the data is null.
        emitAll(
            articleUseCase.loadArticles(loadingParameters, feedTransformer::transform)
                .map { Resource(it.status, it.data?.articles, it.error) }
        )
    }

    private fun getPreviewLoadingParameters(
        parameters: ArticlesLoadingParameters,
        url: String
    ): ArticlesLoadingParameters {
        val categoryId = parameters.categoryId
        val isTablet = parameters.isTablet
        val unityImageSizes = fbConfigValuesProvider.unityImageSizes
        // The URL is the first positional argument. Any other constructor fields not named here
        // take their default values rather than the caller's.
        return ArticlesLoadingParameters(
            url,
            categoryId = categoryId,
            imageSizes = unityImageSizes,
            isTablet = isTablet
        )
    }

    private suspend fun mapResources(resource: Resource<List<FeedItem>>?, categoryId: String): Resource<List<NewPlayerFeedItem>> {
        // A null resource becomes an error resource with no data.
        if(resource == null) {
            return Resource.error(
                Exception("No data"),
                data = null
            )
        }
        // With null or empty data the list stays null, so every add below is skipped and the
        // result has null data but the upstream status and error.
        var list = if(resource.data.isNullOrEmpty()) null else mutableListOf<NewPlayerFeedItem>()
        val nowVideoDomainReplacement = fbConfigValuesProvider.videoConfig?.nowVideoDomainReplacement
        var numberOfItems = 0
        // Ads are on only when the ad config entry for the current api type name has enabled set
        // to true. A missing entry means ads are off.
        val isNowAdEnabled = fbConfigValuesProvider.adConfig?.now?.get(fbConfigValuesProvider.apiType.name)?.enabled == true
        var adsCounter = 0
        val nowDisabledAdIds = fbConfigValuesProvider.nowPlayerDisabledInstreams ?: listOf()

        Timber.i("isNowAdEnabled=$isNowAdEnabled, nowDisabledAdIds=$nowDisabledAdIds")

        resource.data?.forEach { feedItem ->
            if(feedItem !is ArticleTeaser) return@forEach
            val articleId = feedItem.id ?: return@forEach
            if(isNowAdEnabled && feedItem.isAdvertisment()) {
                // The counter counts every ad teaser, including disabled ones. For example, the
                // third ad teaser asks for the id of slot 3 even when slot 2 was dropped as
                // disabled.
                adsCounter++
                val nowPlayerAdUnityId = UnityAdViewModel.getNowAdId(adsCounter)
                if(!nowDisabledAdIds.contains(nowPlayerAdUnityId)) {
                    list?.add(NowAdItem(nowPlayerAdUnityId))
                }
                return@forEach
            }
            // Non-ad teasers without full content are dropped.
            if(!feedItem.hasFullContent) return@forEach

            // The item is paid only when its lowercased style name is exactly "paid". A missing
            // style counts as not paid.
            val isPaid = feedItem.content?.styles?.name?.lowercase(Locale.getDefault())?.contentEquals("paid") ?: false

            val articleString = articleDetailDao.getById(articleId)?.article
            // A stored article without a full video URL is dropped here. Only an article not yet
            // stored, as a null or empty string, becomes a placeholder for the retry pass.
            if(!articleString.isNullOrEmpty()) {
                val article = objectToStringConverter.fromString(
                    articleString,
                    UnityArticle::class.java
                )
                val fullVideoUrl = article?.fullVideo
                if(article != null && !fullVideoUrl.isNullOrEmpty()) {
                    list?.add(
                        createPageFeedItem(
                            article,
                            nowVideoDomainReplacement,
                            categoryId,
                            fullVideoUrl,
                            isPaid
                        )
                    )
                    // Items filled by fillEmptyItems are added to the count after the retries
                    // below.
                    numberOfItems++
                }
            } else {
                list?.add(NowEmptyItem(articleId, feedItem))
            }
        }
        //make a second check in case some articles were not ready the first time
        fillEmptyItems(list, nowVideoDomainReplacement, categoryId)
        // Placeholders still unfilled after the retries are removed, so the feed only holds ready
        // items.
        list = list?.filterNot { it is NowEmptyItem }?.toMutableList()
        // The count is recomputed from the final list and includes only non-ad page items, so it
        // covers items filled during the retries.
        numberOfItems = list?.count { it is NewPageFeedItem && !it.isAds } ?: 0
        //set numberOfItems and currentPosition for each item
        var pos = 0
        // Positions count non-ad page items from 1, and an ad page item takes the position of the
        // item before it. For example, page, ad page, page gives positions 1, 1, 2 with a total of
        // 2.
        list?.forEach { item ->
            if(item is NewPageFeedItem) {
                item.totalNoAds = numberOfItems
                if(!item.isAds == true) pos ++
                item.currentPos = pos
            }
        }
        //mark the last item in the list
        val lastItem = list?.lastOrNull()
        // The flag is set only when the final entry is a NewPageFeedItem.
        if(lastItem is NewPageFeedItem) {
            lastItem.isLastItem = true
        }
        //create a new response
        feedResource = Resource(
            status = resource.status,
            data = list,
            error = resource.error
        )
        // The same result is stored in feedResource, which getFeed then replaces with a copy.
        return feedResource!!
    }

    private suspend fun fillEmptyItems(list: MutableList<NewPlayerFeedItem>?, nowVideoDomainReplacement: NowVideoDomainReplacement?, categoryId: String, currentCount: Int = 0) {
        // Pass counts run from 0 to 4, so there are at most five lookups with 100 ms waits between
        // them, about 400 ms of waiting in all.
        if(currentCount >= 5) {
            return
        }
        // A null list, an empty list, or a list with no placeholders returns at once.
        if(!list.isNullOrEmpty() && list.any { it is NowEmptyItem }) {
            for(i in list.indices) {
                val item = list[i]
                if(item is NowEmptyItem) {
                    val articleString = articleDetailDao.getById(item.id)?.article
                    // A placeholder whose article is stored but has no full video stays in place
                    // and is retried until the passes run out.
                    if(articleString != null) {
                        val article = objectToStringConverter.fromString(
                            articleString,
                            UnityArticle::class.java
                        )
                        val fullVideoUrl = article?.fullVideo
                        if(article != null && !fullVideoUrl.isNullOrEmpty()) {
                            // The placeholder is replaced in place so feed order is kept. Items
                            // filled here are marked paid by their teaser's style, as on the first pass.
                            list[i] = createPageFeedItem(
                                article,
                                nowVideoDomainReplacement,
                                categoryId,
                                fullVideoUrl,
                                item.item.content?.styles?.name?.lowercase(Locale.getDefault())?.contentEquals("paid") ?: false
                            )
                        }
                    }
                }
            }
            if(list.any { it is NowEmptyItem }) {
                //wait and try again
                delay(100)
                // The list is changed in place, so the caller sees the filled entries after this
                // returns.
                fillEmptyItems(list, nowVideoDomainReplacement, categoryId, currentCount + 1)
            }
        }
    }

    private suspend fun createPageFeedItem(
        article: UnityArticle,
        nowVideoDomainReplacement: NowVideoDomainReplacement?,
        categoryId: String,
        fullVideoUrl: String,
        isPaid: Boolean
    ): NewPageFeedItem {
        val articleId = article.id
        // Stored community state is looked up only when the article has an id.
        val storedCommunityData = articleId?.let { communityRepository.get(it) }
        // The rated, shared and commented flags are true only when the stored value parses as the
        // integer 1, and missing data or any other value gives false. The full URL and the preview
        // both get the same domain-replaced URL.
        val pageFeedItem = NewPageFeedItem(
            id = articleId,
            videoArticle = article,
            shortVideoArticle = article,
            relatedContentType = article.type,
            fullVideoUrl = nowVideoDomainReplacement.replace(fullVideoUrl),
            videoPreview = nowVideoDomainReplacement.replace(fullVideoUrl),
            communityData = article.content?.meta?.clientdata?.community,
            isPaid = isPaid,
            isRated = storedCommunityData?.isRated?.toIntOrNull() == 1,
            isShared = storedCommunityData?.isShared?.toIntOrNull() == 1,
            isCommented = storedCommunityData?.isCommented?.toIntOrNull() == 1
        )
        //mark the video elements as now player videos of this channel
        pageFeedItem.videoArticle?.videoElement?.isNow = true
        // The channel is the category id passed through from the loading parameters.
        pageFeedItem.videoArticle?.videoElement?.channelUnity = categoryId
        pageFeedItem.shortVideoArticle?.videoElement?.isNow = true
        pageFeedItem.shortVideoArticle?.videoElement?.channelUnity = categoryId
        pageFeedItem.shortVideoArticle?.videoElement?.pageTitle =
            "Examplenews - " + pageFeedItem.videoArticle?.content?.video?.title
        return pageFeedItem
    }

    companion object
}
