/*
 * Fetches Prebid header-bidding demand for banner and in-stream video ad units and turns it into
 * targeting keyword maps. Construction starts the SDK unless a flag shared in the companion says
 * its init callback has already run, reading the account and server settings from remote ad
 * config. Each load call first waits briefly for that start. Banner loads pass a per-ad-unit gate
 * under a mutex that skips units with cached keywords or a recent or running fetch, then fetch
 * demand and store the keywords in targetParameters. Video loads return their keywords directly.
 */
package ch.valneza.unity.domain.usecases.ads

import android.app.Application

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.AdsUtils
import ch.valneza.unity.domain.usecases.ads.data.Appnexus
import ch.valneza.unity.domain.usecases.ads.data.PrebidAppNexusRoot
import ch.valneza.unity.domain.usecases.ads.data.PrebidKeyword
import ch.valneza.unity.sdk.model.data.firebase.AdUnitConfigItem
import ch.valneza.unity.sdk.model.data.firebase.MufasaConfig
import ch.valneza.unity.sdk.model.data.firebase.PrebidConfig
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.prebid.mobile.AdSize
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.ExternalUserId
import org.prebid.mobile.Host
import org.prebid.mobile.InStreamVideoAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.Signals
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.VideoParameters
import org.prebid.mobile.api.data.BidInfo
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.api.original.OnFetchDemandResult

import timber.log.Timber

/**
 * Each instance keeps its own keyword cache and loading states, while SDK readiness lives in the
 * companion and is shared by all instances.
 */
class PrebidManager(
    private val application: Application,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val publisherProvidedIdProvider: PublisherProvidedIdProvider,
    private val unityDomainConfig: UnityDomainConfig,
    private val objectToString: ObjectToStringConverter
) {
    companion object {
        /**
         * Set by the SDK init callback whatever status it reports, so a failed SDK start still
         * counts as initialized and load calls go ahead.
         */
        var isInitialized = false
        /**
         * Set when initPrebidSDK returns early for a missing account ID or server URL;
         * delayedCheckInitialization then retries the start.
         */
        var isInitializationFailed = false

        /**
         * Runs as the initializeSdk callback; a status other than success is only logged.
         */
        private fun onSdkInitialized(status: InitializationStatus) {
            isInitialized = true
            if (status != InitializationStatus.SUCCEEDED) {
                Timber.d("[prebid] SDK initialization error: $status\n${status.description}")
            }
        }

        /**
         * Listener target for a late publisher ID: it reads the ID from the provider again and
         * stores the external user IDs only if it is now set.
         */
        private fun onPublisherIdAvailable(prebidManager: PrebidManager) {
            prebidManager.publisherProvidedIdProvider.publisherProvidedId?.let { publisherId ->
                prebidManager.setExternalUserIdsId(publisherId)
            }
        }
    }

    /**
     * Loaded from the remote provider on the first load call; if the provider gives null, it is
     * fetched again on the next call.
     */
    var config: Map<String, AdUnitConfigItem>? = null
    /**
     * Latest banner keywords per ad unit ID. Any entry, even an empty map, counts as cached for
     * the useCache check in loadPrebid; writes happen under loadingStatesMutex.
     */
    var targetParameters: MutableMap<String, Map<String, String>> = mutableMapOf()
    /**
     * Created for a unit on its first gated loadPrebid call and never removed.
     */
    private val loadingStates = mutableMapOf<String, AdUnitLoadingState>()
    private val loadingStatesMutex = Mutex()
    /**
     * Times are System.currentTimeMillis values; isLoading stays true from gate approval until the
     * finally block in loadPrebid resets it.
     */
    data class AdUnitLoadingState(
        var isLoading: Boolean = false,
        var lastStartTime: Long? = null,
        var lastFinishTime: Long? = null
    )

    /**
     * Until the SDK callback sets isInitialized, each new instance runs the SDK setup again.
     */
    init {
        if (!isInitialized) {
            initPrebidSDK()
        }
    }

    /**
     * The slot ID and GPID are set on every call, even when both the content URL and the targeting
     * are null.
     */
    private fun addAdUnitParameters(
        contentUrl: String?,
        srcTargeting: Map<String, Any>?,
        adUnit: AdUnit,
        adUnitId: String
    ) {
        contentUrl?.let {
            adUnit.addExtData("content_url", it)
        }
        srcTargeting?.let {
            val targeting = ensureValidGrapeshotKey(it)
            // Flat form for the configured custom key: {a=1, b="x,y"} becomes "a:1,b:x,y". Nothing
            // is added when no key is configured.
            unityFBConfigValuesProvider.adConfig?.mufasa?.customTargetingKey?.let { key ->
                adUnit.addExtData(key, targeting.map { entry ->
                    "${entry.key}:${entry.value}"
                }.joinToString(","))
            }
            // String values are split on commas, so "a,b" becomes ["a","b"]. Other values become a
            // one-item list. The same keywords go under both the appnexus and gba_banner entries.
            val json = objectToString.toString(
                PrebidAppNexusRoot(
                    Appnexus(keywords = targeting.map { entry ->
                        PrebidKeyword(
                            key = entry.key,
                            value = if (entry.value is String) entry.value.toString().split(",") else listOf(entry.value)
                        )
                    }),
                    gba_banner = Appnexus(keywords = targeting.map { entry ->
                        PrebidKeyword(
                            key = entry.key,
                            value = if (entry.value is String) entry.value.toString().split(",") else listOf(entry.value)
                        )
                    }),
                )
            )
            Timber.d("[prebid] Prebid banner targeting $json")
            adUnit.addExtData("ext_merge_json", json)
        }
        // The ad unit ID serves as both the slot ID and the GPID.
        adUnit.setPbAdSlot(adUnitId)
        adUnit.setGpid(adUnitId)
    }

    /**
     * Always offers 300x250, then adds each size from sizeList whose width and height are both
     * positive; for [(728,90),(0,50)] the offered sizes are 300x250 and 728x90.
     */
    private fun createBannerParameters(sizeList: List<Pair<Int, Int>>? = null): BannerParameters {
        val params = BannerParameters()
        params.adSizes = mutableSetOf<AdSize>().apply {
            add(AdSize(300, 250))
        }

        params.api = listOf(
            Signals.Api(6),
            Signals.Api(7),
            Signals.Api(3),
            Signals.Api(5)
        )

        sizeList?.let {
            for (size in sizeList) {
                if (size.first > 0 && size.second > 0) {
                    params.adSizes?.add(AdSize(size.first, size.second))
                }
            }
        }


        Timber.d("[prebid] Prebid banner sizes ${params.adSizes?.joinToString {
            formatAdSize(it)
        }}")

        return params
    }

    private fun formatAdSize(adSize: AdSize): String {
        return "${adSize.width}x${adSize.height}"
    }

    // Waits up to 3 seconds for the SDK; returns true if it is still not initialized.
    private suspend fun delayedCheckInitialization(): Boolean {
        // Fast path: no waiting once the SDK callback has run.
        if (isInitialized) {
            return false
        }
        // A start that stopped on missing config is retried here, so remote config that arrives
        // later can still bring the SDK up.
        if (isInitializationFailed) {
            initPrebidSDK()
        }
        var i = 0
        // Six polls of 500 ms each, leaving the loop as soon as the flag flips.
        while (i < 6) {
            delay(500L)
            if (isInitialized) {
                break
            }
            i++
        }
        return !isInitialized
    }

    /**
     * Copies the gs_cat value under the configured grapeshot key and keeps gs_cat too: with key
     * "gk", {gs_cat=news} becomes {gs_cat=news, gk=news}. With no key, the key gs_cat itself, or
     * no gs_cat entry, the input is returned unchanged, and null becomes an empty map.
     */
    private fun ensureValidGrapeshotKey(target: Map<String, Any>?): Map<String, Any> {
        val grapeshotKey =
            unityFBConfigValuesProvider.adConfig?.mufasa?.grapeshotKey
        if (grapeshotKey != null && grapeshotKey != "gs_cat") {
            target?.let { target ->
                if (target.containsKey("gs_cat")) {
                    val mutableMap = target.toMutableMap()
                    mutableMap[grapeshotKey] = mutableMap["gs_cat"].toString()
                    return mutableMap
                }
            }
        }

        return if (target != null) {
            target
        } else {
            emptyMap()
        }
    }

    /**
     * If the publisher ID is not yet known, the IDs are stored later from the provider's listener
     * instead.
     */
    private fun initPrebidExternalUserIds() {
        publisherProvidedIdProvider.publisherProvidedId?.let { userId ->
            setExternalUserIdsId(userId)
        } ?: run {
            publisherProvidedIdProvider.addListener {
                onPublisherIdAvailable(this)
            }
        }
    }

    /**
     * Both the account ID and the server URL must be present; if either is missing, the start is
     * marked failed and no SDK call is made.
     */
    private fun initPrebidSDK() {
        val mufasaConfig = unityFBConfigValuesProvider.adConfig?.mufasa
        val accountId = mufasaConfig?.accountId
        val biddingURL = mufasaConfig?.biddingURL
        if (accountId == null) {
            Timber.d("[prebid] Account ID is null")
            isInitializationFailed = true
            return
        }
        if (biddingURL == null) {
            Timber.d("[prebid] Bidding URL is null")
            isInitializationFailed = true
            return
        }
        // Cleared before the SDK calls so that a retry which gets this far is no longer treated as
        // failed.
        isInitializationFailed = false
        PrebidMobile.setPrebidServerAccountId(accountId)
        PrebidMobile.setPrebidServerHost(Host.createCustomHost(biddingURL))
        // initializeSdk completes asynchronously; isInitialized is set only in its callback, which
        // is what delayedCheckInitialization polls.
        PrebidMobile.initializeSdk(application) { status -> onSdkInitialized(status) }
        initPrebidExternalUserIds()
        // mufasaConfig is non-null here because accountId was read from it.
        setGlobalTargeting(mufasaConfig!!)
    }

    /**
     * Suspends until fetchDemand reports, then stores the keywords for adUnitId; a null keyword
     * map from the SDK is stored as an empty map.
     */
    private suspend fun prebidLoading(
        prebidConfig: PrebidConfig,
        sizeList: List<Pair<Int, Int>>? = null,
        contentUrl: String?,
        targeting: Map<String, Any>?,
        adUnitId: String
    ) {
        Timber.d("[prebid] Loading for contentUrl $contentUrl")
        val keywords = suspendCancellableCoroutine<Map<String, String>> { continuation ->
            val adUnit =
                BannerAdUnit(prebidConfig.android.configId, 300, 250)
            adUnit.bannerParameters = createBannerParameters(sizeList)
            addAdUnitParameters(contentUrl, targeting, adUnit, adUnitId)

            adUnit.fetchDemand(object : OnFetchDemandResult {
                override fun onComplete(bidInfo: BidInfo) {
                    // Ignores a callback that arrives after the waiting coroutine was cancelled.
                    if (!continuation.isActive) {
                        return
                    }

                    // targetParameters is guarded by loadingStatesMutex. The SDK callback cannot
                    // suspend, so the keywords are handed back and the locked write runs in the
                    // caller before it returns.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(bidInfo.targetingKeywords ?: emptyMap()))
                    }
                }
            })
        }
        loadingStatesMutex.withLock {
            // Replaces any earlier keywords for the unit, so a load with useCache false overwrites
            // the cache.
            targetParameters[adUnitId] = keywords
        }
    }

    /**
     * Clears first so that repeated calls replace the IDs rather than add to them. The same user
     * ID is stored under two source names, and a non-empty soft ID from domain config is added
     * under a third.
     */
    private fun setExternalUserIdsId(userId: String) {
        TargetingParams.clearStoredExternalUserIds()
        val integrationGoldbach = "goldbach.com"
        val externalUserIdGoldbach = ExternalUserId(integrationGoldbach, userId, null, null)
        TargetingParams.storeExternalUserId(externalUserIdGoldbach)
        val integrationPublisher = "publisher.example"
        val externalUserId = ExternalUserId(integrationPublisher, userId, null, null)
        TargetingParams.storeExternalUserId(externalUserId)
        unityDomainConfig.oneIdSoftIdProvider?.softId?.let { softId ->
            if (softId.isNotEmpty()) {
                val integrationOneId = "oneid.live"
                val externalUserIdOneId = ExternalUserId(integrationOneId, softId, null, null)
                TargetingParams.storeExternalUserId(externalUserIdOneId)
            }
        }
    }

    /**
     * Sets process-wide targeting: the OMID partner name and version, a store URL built from the
     * package name, and a fixed global ORTB ext block.
     */
    private fun setGlobalTargeting(mufasaConfig: MufasaConfig) {
        TargetingParams.setOmidPartnerName("Google")
        TargetingParams.setOmidPartnerVersion(mufasaConfig.omidPartnerVersionValue)
        TargetingParams.setStoreUrl("https://play.google.com/store/apps/details?id=${application.packageName}")
        TargetingParams.setGlobalOrtbConfig(
            """{"ext":{"prebid":{"displaymanager":"prebid-mobile","displaymanagerver":"2.2.3"}}}"""
        )
    }

    /**
     * Unlike loadPrebid, there is no loading gate or cache: each call fetches again and returns
     * the keywords instead of storing them. Returns an empty map if the SDK is still not ready
     * after the wait or the video-instream entry has no Android config ID.
     */
    suspend fun loadInstreamPrebid(
        contentUrl: String?,
        targeting: Map<String, Any>?,
        adUnitId: String
    ): Map<String, String> {
        if (config == null) {
            config = unityFBConfigValuesProvider.adUnitConfig
        }
        if (delayedCheckInitialization()) {
            return emptyMap()
        }
        return config?.get("video-instream")?.prebid?.android?.configId?.let { configId ->
            suspendCancellableCoroutine<Map<String, String>> { continuation ->
                val adUnit = InStreamVideoAdUnit(configId, 640, 480)
                // Only MP4 is offered, on an ad unit sized 640x480.
                val videoParameters = VideoParameters(listOf("video/mp4"))
                videoParameters.protocols = listOf(
                    Signals.Protocols.VAST_4_0,
                    Signals.Protocols.VAST_3_0,
                    Signals.Protocols.VAST_2_0,
                    Signals.Protocols.VAST_1_0
                )
                videoParameters.api = listOf(
                    Signals.Api.VPAID_1,
                    Signals.Api.VPAID_2,
                    Signals.Api.OMID_1
                )
                videoParameters.playbackMethod =
                    listOf(Signals.PlaybackMethod.AutoPlaySoundOn)
                videoParameters.placement = Signals.Placement.InStream
                adUnit.videoParameters = videoParameters
                addAdUnitParameters(contentUrl, targeting, adUnit, adUnitId)

                adUnit.fetchDemand(object : OnFetchDemandResult {
                    override fun onComplete(bidInfo: BidInfo) {
                        Timber.d("[prebid] Prebid demand fetched ${bidInfo.resultCode} ${bidInfo.targetingKeywords}")
                        // Resumes with the SDK's keywords, or with an empty map when it gives
                        // none.
                        continuation.resumeWith(Result.success(bidInfo.targetingKeywords ?: emptyMap()))
                    }
                })
            }
        } ?: emptyMap()
    }

    /**
     * Gates repeated and overlapping loads per ad unit, then fetches banner demand into
     * targetParameters. Returns without fetching when the SDK is still uninitialized after the
     * wait.
     */
    suspend fun loadPrebid(
        adUnitId: String,
        contentUrl: String?,
        isHybridAds: Boolean,
        sizeList: List<Pair<Int,Int>>? = null,
        useCache: Boolean = true,
        targeting: Map<String, Any>? = null
    ) {
        if (config == null) {
            config = unityFBConfigValuesProvider.adUnitConfig
        }
        if (delayedCheckInitialization()) {
            return
        }

        val shouldProcess = loadingStatesMutex.withLock {
            val state = loadingStates.getOrPut(adUnitId) { AdUnitLoadingState() }
            val currentTime = System.currentTimeMillis()
            // With useCache, the presence of keywords ends the call. Without it, a reload is
            // refused only when the last fetch finished under 1000 ms ago: one that finished 800
            // ms ago is refused, one that finished 1500 ms ago is allowed.
            val allowLoad = if (targetParameters.containsKey(adUnitId)) {
                if (useCache) {
                    false
                } else {
                    if (state.lastFinishTime != null && currentTime - state.lastFinishTime!! < 1000) {
                        Timber.d("[prebid] AdUnitId $adUnitId was finished less than 20 seconds ago.")
                        false
                    } else {
                        true
                    }
                }
            } else {
                true
            }

            var finalAllow = allowLoad
            if (allowLoad) {
                // A fetch still marked as loading blocks new ones for 20000 ms from its start.
                // After that it is treated as stale and a new fetch begins: one started 25 s ago
                // lets the call proceed.
                if (state.isLoading && state.lastStartTime != null && currentTime - state.lastStartTime!! < 20000) {
                    Timber.d("[prebid] AdUnitId $adUnitId still loading was started less than 1 seconds ago")
                    finalAllow = false
                } else {
                    // Marked inside the lock so that two callers cannot both pass this check.
                    state.isLoading = true
                    state.lastStartTime = currentTime
                    Timber.d("[prebid] Proceeding to load Prebid for AdUnitId $adUnitId.")
                }
            }

            finalAllow
        }

        if (!shouldProcess) return

        // Exceptions other than cancellation are logged and not passed on. Cancellation and any
        // other Throwable are held so the finally
        // block can reset the loading state before it is rethrown.
        var thrown: Throwable? = null
        try {
            // An ad unit with no prebid entry fetches nothing, but a finish time is still recorded
            // below.
            val prebidConfig =
                config?.get(AdsUtils.getAdsKeyForAdUnit(adUnitId))?.prebid

            Timber.d("[prebid] Prebid config $adUnitId $isHybridAds $prebidConfig  ")

            prebidConfig?.let {
                prebidLoading(
                    prebidConfig = it,
                    sizeList = sizeList,
                    contentUrl = contentUrl,
                    targeting = targeting,
                    adUnitId = adUnitId
                )
            }
        } catch (e: CancellationException) {
            // This clause must stay before the Exception one, since CancellationException is an
            // Exception and would otherwise be logged and swallowed.
            thrown = e
        } catch (e: Exception) {
            // A failed fetch leaves no targetParameters entry, so the next call may try again.
            Timber.d(e, "[prebid] Error loading Prebid for AdUnitId $adUnitId.")
        } catch(t: Throwable) {
            thrown = t
        }
        finally {
            // Reset on every exit path; otherwise a failed fetch would block the unit for the full
            // 20000 ms window.
            loadingStatesMutex.withLock {
                loadingStates[adUnitId]?.apply {
                    isLoading = false
                    lastFinishTime = System.currentTimeMillis()
                }
            }
            if (thrown != null) {
                throw thrown
            }
        }
    }
}
