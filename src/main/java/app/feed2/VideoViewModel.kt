/*
 * Drives a video screen by feeding one media element through a chain of LiveData. setMediaElement
 * posts the element directly, and setMediaUrl launches loadVideo. A new element makes mediaArticle
 * store it in the shared videoElement, send the open-video tracking, hand videoElement to the
 * player and re-emit the current article. That article in turn drives the episode and
 * recommendation lists, and videoRatio follows the element too. The trackOpenVideo and
 * shouldTrackVideoEvent flags are each cleared once their event is sent. scheduleNextVideo and
 * replay start the chain again from the loaded list or the current element.
 */
package app.feed2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.VideoKilkaya
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio
import app.articles2.ArticleCommunityService
import app.articles2.TeasersUseCase
import app.articles2.VideoCategoryUseCase
import app.articles2.VideoRecommendationsLoader
import app.tracking2.BrivetroVideoTracker
import video.PlaceableVideoRepository
import lefthanded.LeftHandedDelegate
import dagger.Lazy
import ui.binding.BindingHolder
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class VideoViewModel(
    internal val videoRepository: PlaceableVideoRepository,
    val preferenceUtils: PreferenceUtils,
    val unityPreferenceUtils: UnityPreferenceUtils,
    val config: FirebaseConfigValuesProvider,
    private val getVideoCategory: VideoCategoryUseCase,
    private val getTeasersUseCase: TeasersUseCase,
    private val videoRecommendationsUseCase: VideoRecommendationsLoader,
    private val communityStatusDelegate: ArticleCommunityService,
    private val leftHandledDelegate: LeftHandedDelegate,
    val unityTargetConfig: UnityTargetConfig,
    private val assetsDataManager: AssetsDataManager,
    private val tdaTrackingManager: BrivetroVideoTracker,
    private val tdaTrackingUtils: BindingHolder,
    private val trackingManager: UnityTrackingManager,
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val kilkayaTracking: Lazy<*>
) : ViewModel(),
    ArticleCommunityService by communityStatusDelegate {

    /** The user's handedness, which the list lays its teasers out by. */
    val isLeftHanded: LiveData<Boolean>
        get() = leftHandledDelegate.isLeftHanded

    /**
     * Set with setShouldTrackVideoEventWhenLoaded and consumed by trackVideoEventIfNeeded, which
     * resets it to false once it has checked it.
     */
    private var shouldTrackVideoEvent = false
    /**
     * Regenerated on every setMediaElement and setMediaUrl call, so each load or replay gets a
     * fresh value.
     */
    var correlation: String? = null

    var isTablet = false

    /**
     * Starts true and is cleared by trackVideoOpenTDAEvent after sending. Within this class, only
     * trackVideoListItemClick sets it back to true.
     */
    private var trackOpenVideo = true
    var mainCategoryFullUrlPath: String? = null

    var pendingPosition: Int? = null

    /**
     * Id of the article last passed to trackVideo, kept so the next trackVideoEventIfNeeded can
     * stop that content's tracking first.
     */
    var contentId: String? = null

    /**
     * Always receives the same videoElement instance, so observers see an object that is changed
     * in place, not a new copy per video.
     */
    val playerElement = MutableLiveData<VideoElement>()
    @JvmField val webElement = MutableLiveData<String>()

    private val mediaElement = MutableLiveData<MediaElement>()
    val videoElement = VideoElement()

    /**
     * Passed as the list context when a list-item click builds its open-video tracking model.
     */
    val infoItems = ArrayList<FeedItem>()

    val showConnectionError: LiveData<Boolean> = OneShotMutableLiveData<Boolean>()

    /** The article of the element to play (loadVideo posts it first): the player gets the element. */
    private val mediaArticle = mediaElement.switchMap {
        // Runs again for each new media element, and switchMap drops the previous block. If
        // article has no value yet, nothing is emitted and the episode and info lists do not load.
        liveData<UnityArticle> {
            // The element is stored before tracking, so the open-video event reads the new
            // element's video_id and title rather than the previous one.
            videoElement.mediaElement = it
            trackVideoOpenTDAEvent(videoElement)
            playerElement.postValue(videoElement)
            article.value?.let { article -> emit(article) }
        }
    }

    val videoHeaderElement = MediatorLiveData<ArticleTeaser>().apply {
        addSource(mediaArticle) {
        }

        addSource(getCommunityStatus()) {
        }
    }

    val videoEpisodes: LiveData<VideoEpisodesElement> = mediaArticle.switchMap {
        liveData<VideoEpisodesElement> {
            // A channel ("default") lists its videos as recommendations; another category's are its episodes.
            val category = getVideoCategory.byId(it.content?.meta?.mainCategory).firstOrNull()?.takeIf { c -> c.categoryType != "default" }
            // Each list the flow yields is emitted tagged with the article id. A newer article
            // cancels this collection through switchMap.
            getTeasersUseCase.fromCategory(category).collect { items -> emit(VideoEpisodesElement(items, it.id)) }
        }
    }

    val videoInfoList: LiveData<List<FeedItem>> = mediaArticle.switchMap {
        liveData<List<FeedItem>> {
            // Unlike videoEpisodes, a "default" category is kept here, and the loader receives it
            // unchanged.
            val category = getVideoCategory.byId(it.content?.meta?.mainCategory).firstOrNull()
            RecommendationsLoader(videoRecommendationsUseCase, videoElement, this@VideoViewModel)(category).collect { emit(it) }
        }
    }

    /**
     * map yields a MediatorLiveData, a MutableLiveData subclass, so the cast lets onPlayVideo
     * write the ratio directly. That written value stands until mediaElement changes and the
     * mapping runs again.
     */
    @Suppress("UNCHECKED_CAST")
    val videoRatio: MutableLiveData<Float> =
        mediaElement.map { it.getPlayerRatio(isTablet) } as MutableLiveData<Float>

    val article: LiveData<UnityArticle?> = MutableLiveData()

    fun setShouldTrackVideoEventWhenLoaded(shouldTrack: Boolean) {
        shouldTrackVideoEvent = shouldTrack
    }

    fun setCategoryUrl(categoryUrl: String?) {
        videoElement.channelUrl = categoryUrl
    }

    fun setMediaElement(mediaElement: MediaElement) {
        correlation = generateCorrelation()
        // postValue is asynchronous, so if several elements are posted before the main thread
        // runs, only the last one reaches mediaArticle.
        this.mediaElement.postValue(mediaElement)
    }

    fun setMediaUrl(
        mediaUrl: String,
        trackingData: TrackingData?,
        isAutoPlay: Boolean,
        mainCategoryFullUrlPath: String?,
        skipVideoEvent: Boolean? = null,
        onAutoPlayNext: Boolean = false
    ) {
        correlation = generateCorrelation()
        // Runs in viewModelScope, so a load still pending when the view model is cleared is
        // cancelled.
        viewModelScope.launch {
            loadVideo(mediaUrl, onAutoPlayNext, mainCategoryFullUrlPath, isAutoPlay, skipVideoEvent, trackingData)
        }
    }

    fun onPlayVideo() {
        mediaElement.value?.let {
            // Recomputes the ratio for the element with false as the extra argument, replacing the
            // value mapped when the element was set.
            videoRatio.value = it.getPlayerRatio(isTablet, false)
        }
    }

    fun replay() {
        mediaElement.value?.let {
            // Re-posting the same element reruns the whole mediaArticle chain with a new
            // correlation. The open-video event is sent again only if trackOpenVideo was re-armed.
            setMediaElement(it)
        }
    }

    fun scheduleNextVideo() {
        videoInfoList.value?.let {
            // For example, with the list [non-teaser, teaser without feed, teaser with feed "X"],
            // "X" is chosen. With no list loaded yet or no matching teaser, nothing happens.
            val nextVideo = it.firstOrNull { it is ArticleTeaser && it.feed != null }
            (nextVideo as? ArticleTeaser)?.let {
                // Marked as an automatic next play and not as autoplay, keeping the current main
                // category path.
                setMediaUrl(
                    mediaUrl = it.feed!!,
                    trackingData = it.trackingData,
                    isAutoPlay = false,
                    mainCategoryFullUrlPath = this.mainCategoryFullUrlPath,
                    onAutoPlayNext = true
                )
            }
        }
    }

    fun trackVideoListItemClick(teaser: ArticleTeaser) {
        val model = tdaTrackingUtils.getOpenVideoTrackModel(
            teaser, infoItems, false, null,
            true
        )
        trackOpenVideo = true
        // Stored on the tracker so the next trackVideoOpenTDAEvent reuses this model instead of
        // building a blank one.
        tdaTrackingManager.clickListVideoTrackModel = model
    }

    fun trackVideoEventIfNeeded() {
        // The order matters: the pending video event first, then stopping the previous content,
        // then starting the current article's tracking.
        if (shouldTrackVideoEvent) {
            videoElement.mediaElement?.let { mediaElement ->
                trackingManager.trackVideoEvent(
                    mediaElement, article.value, videoElement.content
                )
            }
            shouldTrackVideoEvent = false
        }

        contentId?.let {
            trackingManager.stopContentTracking(it)
        }

        // When article is null, contentId keeps the old id and no new tracking starts.
        article.value?.let {
            contentId = it.id
            trackingManager.trackVideo(it)
        }
    }

    // Loads the iframe template used to render web media elements, filled with the element's URL
    // (without a template, the element's embed code is shown).
    suspend fun setWebMedia(element: UnityArticle.Element) {
        assetsDataManager.getStringAssetFromFlow("article_teaser_iframe_template.html")
            .collect(ArticleElementCollector(this, element))
    }

    // Sends the open-video event once per opened video, reusing the model of a clicked list item if present.
    private fun trackVideoOpenTDAEvent(element: VideoElement) {
        if (!trackOpenVideo) return

        // With no model left by a list click, a blank model is built, so title and position are
        // filled from the element below.
        val trackModel = tdaTrackingManager.clickListVideoTrackModel ?: TDAOpenVideoTrackModel(
            null, null, null, null, null, null, null, null, null, false, false
        )
        trackModel.videoId = element.mediaElement?.video_id
        if (trackModel.title == null) {
            trackModel.title = element.mediaElement?.title
        }
        if (trackModel.positionPage == null && trackModel.setDefaultPositionPageIfRequired) {
            val previousVideoId = element.previousVideoId
            // For example, mainCategoryName "news" with previousVideoId "123" gives "news/123",
            // and a blank previous id gives "news". A null category name becomes the text "null"
            // in the template.
            trackModel.positionPage = "${element.mainCategoryName}" +
                if (!previousVideoId.isNullOrBlank()) "/" + element.previousVideoId else ""
        }
        // Null when the element has no channels, since only the first channel's legacyID is used.
        trackModel.channelId = element.mediaElement?.channel_list?.firstOrNull()?.legacyID?.toString()
        trackModel.trackingData = element.trackingData
        tdaTrackingManager.trackOpenVideoEvent(trackModel)
        // Cleared right after sending, so further elements passing through mediaArticle are not
        // tracked until the flag is set again.
        trackOpenVideo = false

        // The Lazy is typed with a star, so the instance is cast at use and obtained only when
        // this tracking first runs.
        val tracking = kilkayaTracking.get() as KilkayaTracking
        tracking.track(
            VideoKilkaya(
                element.content?.title ?: "",
                element.mediaElement?.thumbnail ?: "",
                element.content?.authors?.getArticleAuthor("|") ?: "",
                element.content?.published ?: "",
                element.content?.updated ?: "",
                element.content?.url ?: "",
                element.content?.mainCategoryName ?: ""
            )
        )
    }
}
