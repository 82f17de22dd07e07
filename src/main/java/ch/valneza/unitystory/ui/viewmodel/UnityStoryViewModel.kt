/*
 * Loads a story through StoryHtmlUseCase whenever loadStory sets new parameters, and exposes the
 * results as articleData. Each emitted resource is post-processed: a refresh's loading state
 * becomes refreshing, the refresh and batch flags are copied onto the data, the article is
 * tracked, ad prebidding starts on the first success, and for tickers the next-page button flag is
 * posted. Batch and refresh loads build their URL from events already held in articleData, using
 * before/after templates from the config provider. loadStory and stopContentTracking reset the
 * isTracked and isGoldLayerRequested guards, so those side effects run again after either call.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.media.tracking.PageTracker
import ch.valneza.unity.domain.usecases.ads.PageType
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.StoryHtmlUseCase
import ch.valneza.unitystory.domain.UnityStoryParameters
import ch.valneza.unitystory.domain.UnityStoryResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dagger.Lazy

class UnityStoryViewModel(
    application: Application,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackingManager: UnityTrackingManager,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val storyHtmlUseCase: StoryHtmlUseCase,
    private val appDispatchers: AppDispatchers,
    private val goldLayerUseCase: GoldlayerPrebidUseCase,
    private val prebidUseCase: PrebidUseCase,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val welredorSDKTracker: Lazy<WelredorSDKTracker>
) : AndroidViewModel(application) {

    /**
     * Set by trackArticleIfNeeded and cleared by loadStory and stopContentTracking, so article
     * tracking fires at most once per load cycle.
     */
    private var isTracked = false
    /**
     * Guards startGoldlayerPrebidIfNeed so ad requests run once per load; it is reset in the same
     * places as isTracked.
     */
    private var isGoldLayerRequested = false
    private var isLiveTickerAscending = false
    /**
     * Replaced on every loadStory; while null, trackArticleIfNeeded sends neither article nor
     * open-story tracking.
     */
    var storyTrackModel: UnityStoryTrackModel? = null
    /**
     * Regenerated on each loadStory call.
     */
    var correlator: String? = null
    /**
     * Passed to trackArticle and cleared after the first emission that carries an article, so
     * later emissions and loads are not reported as push-opened.
     */
    private var pushTriggered = false
    private var clickSource : String? = null

    /**
     * Created once per ViewModel in initWelredorTracker; loadStory does not reset it.
     */
    private var welredorPageTracker: PageTracker? = null

    /** Whether the story was opened from a push; set before loadStory. */
    fun setPushTriggered(pushTriggered: Boolean) {
        this.pushTriggered = pushTriggered
    }

    fun setClickSource(clickSource: String?) {
        this.clickSource = clickSource
    }
    val slideshowNextPageLoaded = MutableLiveData<EmbeddedSlidesModel>()

    /**
     * Each new value restarts loading through the switchMap in articleData.
     */
    private val _storyInput =
        MutableLiveData<UnityStoryParameters>()

    /**
     * Posted true when a ticker reports no further page.
     */
    private val _hideNextTeaserButton = MutableLiveData<Boolean>()
    val hideNextTeaserButton: MutableLiveData<Boolean>
        get() = _hideNextTeaserButton

    /**
     * switchMap drops the previous inner liveData whenever new parameters arrive, so only the
     * latest load feeds articleData.
     */
    val articleData = _storyInput.switchMap { inputParam ->
        liveData {
            // The job field is declared below, but this lambda runs only after construction, once
            // loadStory sets a value; cancelling it stops the previous load's coroutines.
            job.cancel()
            job = SupervisorJob()
            // This local shadows the field and combines the fresh SupervisorJob with the IO
            // dispatcher for asNonCancellingLiveData.
            val job = CoroutineScope(job + appDispatchers.io).coroutineContext
            emitSource(storyHtmlUseCase.loadStory(inputParam).map {
                when {
                    // During a content refresh, LOADING is replaced by a refreshing resource, and
                    // none of the side effects below run for it.
                    inputParam.isContentRefresh && it.status == Resource.Status.LOADING -> {
                        return@map Resource.refreshing<UnityStoryResult>()
                    }
                    else -> {
                        it.data?.isContentRefresh = inputParam.isContentRefresh
                        it.data?.isBatchLoading = inputParam.isBatchLoading

                        // Tracking and clearing pushTriggered happen only when the data carries an
                        // article.
                        it.data?.unityArticle?.let { unityArticle ->
                            trackArticleIfNeeded(
                                unityArticle,
                                inputParam.isContentRefresh
                            )

                            pushTriggered = false
                        }

                        // Called for every emission; it acts only on the first SUCCESS of a load.
                        startGoldlayerPrebidIfNeed(it)
                        // The third argument is false only for a first load: an initial load
                        // (false, false) and a batch (true, true) are checked, while a refresh
                        // alone (false, true) is skipped.
                        checkNextPageAvaliable(
                            it,
                            inputParam.isBatchLoading,
                            inputParam.isBatchLoading || inputParam.isContentRefresh
                        )

                        // The same resource is returned, with its data changed in place.
                        it
                    }
                }
            }.asNonCancellingLiveData(job))
        }
    }

    /**
     * Replaced on every load and cancelled in onCleared.
     */
    private var job = SupervisorJob()

    /**
     * The if/else is the expression body; the empty else yields Unit.
     */
    private fun startGoldlayerPrebidIfNeed(it: Resource<UnityStoryResult>) =
        if (it.status == Resource.Status.SUCCESS && !isGoldLayerRequested) {
            // Set before the work so later emissions of the same load skip it.
            isGoldLayerRequested = true
            it.data?.let { storyResult ->
                initWelredorTracker(storyResult.unityArticle, it)

                // Collects the first nested element of each "videocms" element; elements without
                // content are dropped.
                var videoSlotUrls = storyResult.elements
                    ?.filter { method -> method.type == "videocms" }
                    ?.mapNotNull { element ->
                        element.content?.elements?.firstOrNull()
                    }

                // Both ad use cases get the same slots; prebid receives an empty string when the
                // share URL is missing, Goldlayer receives null.
                if (videoSlotUrls?.isNullOrEmpty() == false) {
                    prebidUseCase.invokeForStoryVideo(
                        storyResult.unityArticle.id,
                        storyResult.unityArticle.content?.meta?.mainCategoryFullUrlPath,
                        unityTargetConfig.adsParameters.videoAdTag,
                        videoSlotUrls,
                        storyResult.shareUrl ?: ""
                    )

                    goldLayerUseCase.invokeForStoryVideo(
                        storyResult.unityArticle.id,
                        storyResult.unityArticle.content?.meta?.mainCategoryFullUrlPath,
                        unityTargetConfig.adsParameters.videoAdTag,
                        videoSlotUrls,
                        storyResult.shareUrl
                    )
                }



                // Ad slots are "adview" or "ad" elements; the list is empty when elements is null.
                val goldlayers = storyResult.elements?.filter { method ->
                    method.type == "adview" || method.type == "ad"
                } ?: emptyList()

                // Each ad element becomes a teaser keyed by its adUnitId.
                val teaser = goldlayers.map {
                    ArticleTeaser(
                        id = it.adUnitId,
                        type = "ad",
                        fullUrl = storyResult.shareUrl ?: ""
                    )
                }

                val shareUrl = storyResult.shareUrl
                if(shareUrl != null) {
                    prebidUseCase.invokeForStory(storyResult.unityArticle.id, shareUrl, teaser, storyResult.unityArticle.isTicker)
                }
                
                // return@let leaves only the let block, skipping the Goldlayer story request when
                // it is disabled.
                if(!goldLayerUseCase.isGoldlayerEnabled()) return@let
                goldLayerUseCase.invokeForStory(teaser, storyResult.shareUrl, storyResult.unityArticle.id, storyResult.unityArticle.isTicker)
            }
        } else {
        }

    private fun initWelredorTracker(
        unityArticle: UnityArticle,
        it: Resource<UnityStoryResult>
    ) {
        // Only the first successful load creates the tracker; later loads reuse it.
        if (welredorPageTracker == null) {
            welredorPageTracker =
                (welredorSDKTracker.get() as WelredorSDKTracker).trackPageView(
                    it.data?.shareUrl ?: "",
                    if (unityArticle.isTicker) PageType.NEWSTICKER else PageType.ARTICLE,
                    unityArticle.content?.article?.title,
                    unityArticle.content?.meta?.mainCategoryFullUrlPath,
                )
        }
    }

    // URL of the ticker batch before the oldest loaded event.
    private fun LiveData<Resource<UnityStoryResult>>.getNextBatchUrl(): String? {
        // Reads articleData's current value, meaning the data emitted by the previous load.
        val id = this.value?.data?.unityArticle?.id ?: return null

        val elements = this.value?.data?.unityArticle?.content?.events ?: return null


        // Events with a missing or non-numeric published value rank as Long.MIN_VALUE, so such an
        // event is picked; one with null published then returns null below.
        val oldestEvent =
            elements.minByOrNull { event -> event.published?.toLongOrNull() ?: Long.MIN_VALUE }
        val oldestUpdate = oldestEvent?.published ?: return null

        if (oldestUpdate == Long.MIN_VALUE.toString()) return null


        // Without a template this returns null, and loadStory falls back to its url argument.
        val url = unityFBConfigValuesProvider.tickerBeforeUrl ?: return null

        // Example: template "{contentId}/{timestamp}/{tenantId}/{sort}", id "42", oldest "50",
        // tenant 3 gives "42/50/3/desc".
        return url.replace("{contentId}", id)
            .replace("{timestamp}", oldestUpdate)
            .replace("{tenantId}", unityPreferenceUtils.tenantId.toString())
            .replace("{sort}", LIVE_TICKER_SORT_DESC)
    }

    // URL of the ticker batch after the newest loaded event.
    private fun LiveData<Resource<UnityStoryResult>>.getPrevBatchUrl(): String? {
        val id = this.value?.data?.unityArticle?.id ?: return null

        // Unparseable or missing timestamps rank as Long.MAX_VALUE; events "100" and "200" give
        // "200", and no events give "0".
        val latestUpdate =
            this.value?.data?.unityArticle?.content?.events?.maxByOrNull { event -> event.published?.toLongOrNull() ?: Long.MAX_VALUE }?.published
                ?: "0"

        if (latestUpdate == Long.MAX_VALUE.toString()) return null

        val url = unityFBConfigValuesProvider.tickerAfterUrl ?: return null

        return url.replace("{contentId}", id)
            .replace("{timestamp}", latestUpdate)
            .replace("{tenantId}", unityPreferenceUtils.tenantId.toString())
            .replace("{sort}", LIVE_TICKER_SORT_ASC)
    }

    private fun checkNextPageAvaliable(
        result: Resource<UnityStoryResult>,
        isBatchLoading: Boolean,
        isNotInitialLoading: Boolean
    ) {
        // Runs only on a successful ticker result that is either an initial load or a batch.
        if (result.status == Resource.Status.SUCCESS && result.data?.unityArticle?.isTicker == true && (isBatchLoading || !isNotInitialLoading)) {
            // Waits 1000 ms in viewModelScope, then posts from the coroutine; a false or missing
            // page flag hides the button.
            viewModelScope.launch {
                delay(1000)
                _hideNextTeaserButton.postValue(
                    !(result.data?.unityArticle?.content?.isNextTickerPageAvaliable ?: false)
                )
            }
        }
    }

    fun loadStory(
        storyId: String,
        url: String?,
        storyTrackModel: UnityStoryTrackModel?,
        categoryId: String?,
        notValidTypes: List<String>?,
        shouldFetch: Boolean,
        isContentRefresh: Boolean,
        isNextBatch: Boolean,
        isLiveTickerAscending: Boolean
    ) {
        this.isLiveTickerAscending = isLiveTickerAscending

        // isNextBatch wins over isContentRefresh; the URL is derived before _storyInput changes,
        // so it comes from the previous load's data.
        val newUrl = when {
            isNextBatch -> articleData.getNextBatchUrl() ?: url
            isContentRefresh -> articleData.getPrevBatchUrl() ?: url
            else -> url
        }

        this.storyTrackModel = storyTrackModel
        // Resetting these lets tracking and ad requests run again for the new load.
        isTracked = false
        isGoldLayerRequested = false
        correlator = generateCorrelation()

        // Setting the value starts the switchMap, and LiveData.setValue must be called on the main
        // thread.
        _storyInput.value = UnityStoryParameters(
            storyId = storyId,
            url = newUrl,
            categoryId = categoryId,
            notValidTypes = notValidTypes,
            shouldFetch = shouldFetch,
            isContentRefresh = isContentRefresh,
            isBatchLoading = isNextBatch,
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops the current load's coroutines.
        job.cancel()
    }

    fun onDestroy() {
        // Closes the page tracker; onCleared does not do this.
        welredorPageTracker?.close()
    }

    /**
     * Clears both guards, so the next emission tracks and requests ads again, and pauses the page
     * tracker.
     */
    fun stopContentTracking() {
        isTracked = false
        isGoldLayerRequested = false
        trackingManager.stopContentTracking(articleData.value?.data?.unityArticle?.id)
        welredorPageTracker?.pause()
    }

    fun trackArticleIfNeeded(article: UnityArticle, isContentRefresh: Boolean) {
        // isTracked becomes true even when storyTrackModel is null, so a null model skips tracking
        // for the whole load; resume runs on every call.
        if (!isTracked) {
            storyTrackModel?.let { model ->
                trackingManager.trackArticle(
                    article,
                    pushTriggered,
                    model.trackingData,
                    model.channelUnity,
                    isContentRefresh,
                    recommendedEngine = model.recommendedEngine,
                    openingSource = clickSource
                )

                // Writes the category onto the shared model before the open-story event is sent.
                model.category = article.content?.meta?.mainCategoryName
                unityBrivetroManager.trackOpenStoryEvent(model, false)
            }
        }
        isTracked = true
        welredorPageTracker?.resume()
    }

    companion object {
        /**
         * Substituted for {sort}: earlier batches use desc, refresh batches use asc.
         */
        private const val LIVE_TICKER_SORT_ASC = "asc"
        private const val LIVE_TICKER_SORT_DESC = "desc"
    }

}
