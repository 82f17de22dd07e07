/*
 * Supplies ad-bid targeting through one of two paths, chosen by useMufasaAdSystem: a Goldlayer
 * auction or prebid targets held by prebidManager. Goldlayer bids are cached in goldlayerBids
 * under an ad unit id or video id, and requestedGoldLayerBids marks ids whose bids were asked for.
 * The targeting getters remove an entry when they return it, so each cached bid is served once.
 * Per-unit request delays come from remote config and are clamped to at least zero. Each app
 * resume refreshes the advertising id and the ad config on IO coroutines and may fetch Melsadex
 * request data.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class UnityAdsManager(
    private val context: Context,
    applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val adConfigUseCase: UnityAdConfigUseCase,
    private val fbConfig: UnityFBConfigValuesProvider,
    private val goldlayerRepository: GoldlayerPrebidRepository,
    private val prebidRequestProvider: GoldlayerPrebidRequestProvider,
    private val prebidManager: PrebidManager,
    private val melsadexPrebidAdPlacement: MelsadexPrebidAdPlacement
) {
    /**
     * Passed to getMelsadexConfigUrl on every reloadAdConfig call, so a change takes effect on the
     * next reload.
     */
    var languageCode: String? = null

    var melsadexPrebidJson: JsonObject? = null
    var adPreView: String? = null
    /**
     * Only reloadAdConfig writes this, and each flow emission replaces the whole list.
     */
    var adsConfigModel: List<AdConfigItem> = emptyList()
        private set
    var languageParameterName: String? = null
    /**
     * When true, the Goldlayer getters return empty maps; when false, the Mufasa prebid getters
     * return empty maps.
     */
    var useMufasaAdSystem: Boolean = false

    /**
     * Stays null until updateAdvertisingIdInfo succeeds, and it is sent with each Goldlayer video
     * auction request.
     */
    var advertisingId: String? = null
        private set
    var limitAdTrackingEnabled: Boolean = false
        private set

    /**
     * Keys containing "/" are treated as ad unit ids and all other keys as video ids;
     * clearVideoGoldlayerBids relies on this split.
     */
    private val goldlayerBids = mutableMapOf<String, Map<String, Any>>()
    private val requestedGoldLayerBids = mutableSetOf<String>()

    fun isGoldlayerEnabled(): Boolean {
        // Returns false when the ad config or its goldlayerBidding section is missing.
        return fbConfig.adConfig?.goldlayerBidding?.isEnabled ?: false

    }

    /**
     * If the config value is missing, this is 0, and withTimeoutOrNull(0) returns null at once, so
     * no auction runs and the video targeting is empty.
     */
    private val goldlayerVideoRequestTimeout: Long
        get() = fbConfig.adConfig?.goldlayerBidding?.adRequestDelayInMs ?: 0L

    /**
     * Returns 0 for an empty id or an id that already has a cached bid. The first matching
     * substring wins; for example, "x/inside-gallery" gets the slideshow delay even when fromStory
     * is true.
     */
    fun getAdRequestGoldlayerDelay(adUnitId: String?, fromStory: Boolean): Long {
        if (adUnitId.isNullOrEmpty() || goldlayerBids.containsKey(adUnitId)) {
            return 0
        }
        val delay = when {
            adUnitId.contains("inside-full-recommender-pos") ->
                fbConfig.adConfig?.goldlayerBidding?.adRecommenderRequestDelayInMs
            adUnitId.contains("inside-full-comment-pos") ->
                fbConfig.adConfig?.goldlayerBidding?.adCommentRequestDelayInMs
            adUnitId.contains("inside-gallery") ->
                fbConfig.adConfig?.goldlayerBidding?.adSlideshowRequestDelayInMs
            fromStory ->
                fbConfig.adConfig?.goldlayerBidding?.adArticleRequestDelayInMs
            else ->
                fbConfig.adConfig?.goldlayerBidding?.adFeedRequestDelayInMs
        } ?: 0L

        return when {
            // A negative configured delay such as -50 becomes 0.
            delay < 0 -> 0
            else -> delay
        }
    }

    fun getGrapeshotKeywordsDelay() = fbConfig.adConfig?.mufasa?.grapeWordTimeout ?: 0L


    /**
     * A cached bid for targeting["videoid"] is used only when useGoldlayerCache is set; otherwise
     * a fresh auction runs under goldlayerVideoRequestTimeout. Missing config, a missing url,
     * Mufasa mode, a timeout or no result all yield an empty map.
     */
    suspend fun getGoldlayerVideoTargeting(
        targetingConsent: Boolean,
        adTag: String?,
        targeting: Map<String, Any>,
        useGoldlayerCache: Boolean,
        contentUrl: String?
    ): Map<String, Any> {
        val goldLayerConfig = fbConfig.adConfig?.goldlayerBidding ?: return mapOf()
        val url = goldLayerConfig.url ?: return mapOf()
        if (useMufasaAdSystem || !isGoldlayerEnabled()) {
            return mapOf()
        }

        val id = targeting["videoid"] as? String

        val targetings: Map<String, Any>
        // A cache hit consumes the entry and its requested mark, so a second call for the same
        // video runs a new auction.
        if (useGoldlayerCache && id != null && goldlayerBids.containsKey(id)) {
            requestedGoldLayerBids.remove(id)
            targetings = goldlayerBids.remove(id) ?: return mapOf()
        } else {
            // The provider receives a mutable copy of the caller's targeting map.
            val localParameters = targeting.toMutableMap()

            val prebidRequest = prebidRequestProvider.provide(
                targetingConsent,
                adTag,
                localParameters,
                goldLayerConfig,
                advertisingId,
                fbConfig.isCMPIntegrationEnabled,
                contentUrl
            )
            val timeout = goldlayerVideoRequestTimeout
            val result = withTimeoutOrNull(timeout) {
                goldlayerRepository.auction(url, prebidRequest)
            }

            // Only the first targeting entry of the auction result is used; any others are
            // ignored.
            val entry = result?.targetings?.entries?.firstOrNull() ?: return mapOf()
            Timber.d("[ads] goldlayer result ${entry.value}")
            targetings = entry.value ?: return mapOf()
        }
        return targetings
    }

    fun isGoldLayerBidRequested(adUnitId: String) =
        requestedGoldLayerBids.contains(adUnitId) || goldlayerBids.containsKey(adUnitId)

    fun addRequestedBids(adUnitId: String) {
        requestedGoldLayerBids.add(adUnitId)
    }

    fun cacheBids(id: String?, targetings: Map<String, Any>) {
        if (!id.isNullOrEmpty()) {
            goldlayerBids[id] = targetings
        }
    }

    /**
     * Entries whose keys are already present are overwritten by the new targetings.
     */
    fun cacheBids(targetings: Map<String, Map<String, Any>>) {
        this.goldlayerBids += targetings
    }

    fun clearVideoGoldlayerBids() {
        // For example, "abc123" is removed but "/123/home" is kept, together with its requested
        // mark.
        val videoIds = goldlayerBids.keys.filterNot { it.contains("/") }

        videoIds.forEach {
            goldlayerBids.remove(it)
            requestedGoldLayerBids.remove(it)
        }
    }

    /**
     * Suspends until the config flow completes, and adsConfigModel always holds the latest
     * emission.
     */
    suspend fun reloadAdConfig() = withContext(appDispatchers.io) {
        val url = fbConfig.getMelsadexConfigUrl(languageCode)

        adConfigUseCase.getSortedAdConfigs(url).collect {
            adsConfigModel = it
        }
    }

    /**
     * Any failure is only printed, so advertisingId and limitAdTrackingEnabled keep their previous
     * values.
     */
    suspend fun updateAdvertisingIdInfo() = withContext(appDispatchers.io) {
        try {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
            advertisingId = advertisingIdInfo.id
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    init {
        // Registered once at construction; from then on, every resume triggers the refreshes
        // below.
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                // The two launches use separate, unretained scopes and run concurrently, so which
                // one finishes first is not fixed.
                CoroutineScope(appDispatchers.io).launch { updateAdvertisingIdInfo() }
                CoroutineScope(appDispatchers.io).launch { reloadAdConfig() }
                // The Melsadex request data is fetched only while no JSON is stored and Mufasa is
                // off; once set, it is kept for later resumes.
                if (melsadexPrebidJson == null && !useMufasaAdSystem)
                    // The callback can set melsadexPrebidJson after this method returns, so a
                    // resume that happens before then may start another fetch.
                    melsadexPrebidAdPlacement.getPrebidRequestData(context) {
                        melsadexPrebidJson = it
                    }
            }
        })
    }


    /**
     * Mirrors getAdRequestGoldlayerDelay but reads the mufasa delays and checks
     * prebidManager.targetParameters for an existing bid.
     */
    fun getPrebidRequestDelay(adUnitId: String?, fromStory: Boolean): Long {
        if (adUnitId.isNullOrEmpty() || prebidManager.targetParameters.containsKey(adUnitId)) {
            return 0
        }
        val delay = when {
            adUnitId.contains("inside-full-recommender-pos") ->
                fbConfig.adConfig?.mufasa?.adRecommenderRequestDelayInMs
            adUnitId.contains("inside-full-comment-pos") ->
                fbConfig.adConfig?.mufasa?.adCommentRequestDelayInMs
            adUnitId.contains("inside-gallery") ->
                fbConfig.adConfig?.mufasa?.adSlideshowRequestDelayInMs
            fromStory ->
                fbConfig.adConfig?.mufasa?.adArticleRequestDelayInMs
            else ->
                fbConfig.adConfig?.mufasa?.adFeedRequestDelayInMs
        } ?: 0L

        return when {
            delay < 0 -> 0
            else -> delay
        }
    }

    /**
     * Synchronized so that concurrent callers cannot both receive the same cached bid before it is
     * removed.
     */
    @Synchronized
    fun getGoldlayerTargeting(adUnitId: String?): Map<String, Any> {
        if (adUnitId.isNullOrEmpty() || useMufasaAdSystem || !isGoldlayerEnabled()) {
            return mapOf()
        }
        return if (goldlayerBids.containsKey(adUnitId)) {
            (goldlayerBids[adUnitId] ?: mapOf()).also {
                goldlayerBids.remove(adUnitId)
                requestedGoldLayerBids.remove(adUnitId)
            }
        } else {
            mapOf()
        }
    }

    /**
     * Checks the shared requested set together with the Mufasa targets, so a Goldlayer request
     * mark also counts here.
     */
    fun isBidRequested(adUnitId: String): Boolean {
        return requestedGoldLayerBids.contains(adUnitId) || prebidManager.targetParameters.containsKey(adUnitId)
    }

    /**
     * Removes the returned entry from prebidManager.targetParameters itself, so that map is shared
     * and mutated here.
     */
    @Synchronized
    fun getPrebidTargetParameters(adUnitId: String?): Map<String, Any> {
        if (!useMufasaAdSystem) {
            return mapOf()
        }
        val bidTargetings = prebidManager.targetParameters
        return if (bidTargetings.containsKey(adUnitId)) {
            (bidTargetings[adUnitId] ?: mapOf()).also {
                bidTargetings.remove(adUnitId)
                requestedGoldLayerBids.remove(adUnitId)
            }
        } else {
            mapOf()
        }
    }

    /**
     * With useTargetingCache set, a cached target for videoId is consumed first; otherwise an
     * instream prebid is loaded, and a null adUnitId is passed as an empty string.
     */
    suspend fun getPrebidVideoTargeting(
        contentUrl: String?,
        videoId: String?,
        useTargetingCache: Boolean,
        targeting: Map<String, Any>,
        adUnitId: String?
    ): Map<String, Any> {
        if (!useMufasaAdSystem || videoId.isNullOrEmpty()) {
            return mapOf()
        }
        if (useTargetingCache) {
            val bidTargetings = prebidManager.targetParameters
            if (bidTargetings.containsKey(videoId)) {
                return (bidTargetings[videoId] ?: mapOf()).also {
                    bidTargetings.remove(videoId)
                    requestedGoldLayerBids.remove(videoId)
                }
            }
        }
        return prebidManager.loadInstreamPrebid(
            contentUrl, targeting, adUnitId.orEmpty()
        )
    }

}
