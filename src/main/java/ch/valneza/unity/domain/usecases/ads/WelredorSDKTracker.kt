/*
 * Owns the Welredor SDK instance and the page tracker proxies used for ad targeting. The SDK is
 * created on the first trackPageView or when consent is granted, and disable() tears it down when
 * consent is withdrawn. The identity alias is applied once a publisher-provided ID is available.
 * Each trackPageView registers a new PageTrackerProxy, and onPageViewChanged marks all existing
 * proxies inactive, so findProxy returns the newest active proxy for a URL.
 * loadContextualTargeting sends that proxy's parameters to ContextualTargeting and caches the
 * segments per URL, and getDfpParameters merges them with the SDK's ad-request targeting.
 */
package ch.valneza.unity.domain.usecases.ads

import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.welredor.android.Alias
import app.media.tracking.PageTracker
import com.welredor.android.Welredor
import com.welredor.android.ads.AdManagerAdRequestUtils
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

class WelredorSDKTracker(
    val application: Application,
    private val publisherProvidedIdProvider: PublisherProvidedIdProvider,
) {
    companion object {
        private const val WORKSPACE_ID = "00000000-0000-0000-0000-000000000000"
        const val API_KEY = "00000000-0000-0000-0000-000000000000"
        /**
         * Custom targeting key under which getDfpParameters returns the comma-joined contextual
         * segments.
         */
        private const val CONTEXTUAL_TARGETING_KEY = "prmtvctx"
    }

    private var welredor: Welredor? = null
    /**
     * True only between init() and disable(); getDfpParameters returns an empty map while it is
     * false.
     */
    private var isInitialized = false
    /**
     * Set once an alias has been sent and never reset, so after disable() a new instance gets its
     * identity from the setIdentity call inside init().
     */
    private var isIdentitySet = false
    /**
     * Only onTargetingConsentUpdate sets this flag; it stops trackPageView from creating the SDK
     * by itself after consent is withdrawn.
     */
    private var isConsentWithdrawn = false

    /**
     * Guards every access to pageTrackerProxies.
     */
    private val activeProxiesLock = Any()
    private val pageTrackerProxies = mutableListOf<PageTrackerProxy>()
    /**
     * Cohorts per content URL, each a single-entry map. An entry is only removed when a proxy with
     * that contentUrl is closed.
     */
    private val contextualCohorts = mutableMapOf<String, Map<String, String>>()

    /**
     * Keeps only String values; for example, a bundle {a="x", b=3} yields {a=x}.
     */
    private fun bundleToMap(bundle: Bundle): Map<String, String> {
        val map = mutableMapOf<String, String>()
        for (key in bundle.keySet()) {
            val value = bundle.get(key)
            if (value is String) {
                map[key] = value
            }
        }
        return map
    }

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.welredor.com/ctx/v1/")
        .addConverterFactory(MoshiConverterFactory.create())
        .build()

    private val contextualApi = retrofit.create(WelredorContextualApi::class.java)
    private val contextualTargeting = ContextualTargeting(contextualApi)

    /**
     * The Welredor reference is kept, but isInitialized is reset so a later consent grant runs
     * init() and creates a new instance.
     */
    private fun disable() {
        welredor?.close()
        // The callbacks are empty, so the result of clearing the persisted data is ignored.
        welredor?.clearPersistentData({}, { _ -> })
        isInitialized = false
    }

    private fun findProxy(contentUrl: String? = null): PageTrackerProxy? {
        synchronized(activeProxiesLock) {
            // Scans from the end so that the most recently added unpaused proxy wins when several
            // share a URL. With the default null, it matches a proxy whose trackPageView has not
            // run yet.
            for (index in pageTrackerProxies.indices.reversed()) {
                val proxy = pageTrackerProxies[index]
                if (!proxy.isPaused && proxy.contentUrl == contentUrl) {
                    return proxy
                }
            }

            return null
        }
    }

    private fun getWelredorTargeting(): Map<String, String> {
        val admanagerAdRequestBuilder = AdManagerAdRequest.Builder()
        // Without an SDK instance there is no targeting to build. The builder only serves as the
        // object the SDK utility fills with custom targeting.
        val welredor = welredor ?: return emptyMap()

        val customTargeting =
            AdManagerAdRequestUtils.buildWithWelredorTargeting(admanagerAdRequestBuilder, welredor).customTargeting
        return bundleToMap(customTargeting)
    }

    private fun init() {
        welredor =
            Welredor(
                application,
                UUID.fromString(WORKSPACE_ID),
                UUID.fromString(API_KEY),
            )

        setIdentity()

        isInitialized = true
    }

    private fun setIdentity() {
        // Does nothing while the provider has no ID, so isIdentitySet stays false and
        // trackPageView tries again on its next call.
        publisherProvidedIdProvider.publisherProvidedId?.let { publisherProvidedId ->
            val aliases =
                listOf(
                    Alias.create("uid", publisherProvidedId, 0),
                )

            isIdentitySet = true

            welredor?.setIdentity(aliases)
        }
    }

    fun closePageTracker(pageTracker: PageTracker) {
        synchronized(activeProxiesLock) {
            // Matches the exact proxy instance; a tracker that is not in the list is ignored.
            pageTrackerProxies
                .find { it == pageTracker }
                ?.let {
                    it.closeInternal()

                    pageTrackerProxies.remove(it)

                    // Cached cohorts are keyed by URL only, so closing the proxy removes the entry
                    // for its URL.
                    it.contentUrl?.let { contentUrl ->
                        contextualCohorts.remove(contentUrl)
                    }
                }
        }
    }

    fun getContextualCohorts(contentUrl: String): Map<String, String> = contextualCohorts[contentUrl] ?: emptyMap()

    fun getDfpParameters(contentUrl: String): Map<String, String> {

        Timber.d("Prebid for $contentUrl getDfpParameters: ${contextualCohorts[contentUrl]}")
        return if (isInitialized) {
            // On a key clash, the contextual cohorts override the Welredor targeting.
            getWelredorTargeting() + getContextualCohorts(contentUrl)
        } else {
            emptyMap()
        }
    }

    /**
     * Loads the contextual targeting for the given content URL and stores the results internally.
     *
     * @return true if successful, else false
     */
    suspend fun loadContextualTargeting(contentUrl: String): Boolean {
        try {
            val matchingProxy = findProxy(contentUrl)
            // When no unpaused proxy has this URL, the lookup gets an empty parameter map. toMap()
            // passes a snapshot instead of the proxy's mutable map.
            val segments = contextualTargeting.getContextualCohorts(contentUrl, matchingProxy?.parameters?.toMap() ?: emptyMap())

            // An empty result still returns true and leaves any earlier cached cohorts for the URL
            // in place. For example, segments [a, b] store prmtvctx=a,b.
            if (segments.isNotEmpty()) {
                contextualCohorts[contentUrl] =
                    mapOf(
                        CONTEXTUAL_TARGETING_KEY to segments.joinToString(","),
                    )
            }

            return true
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still cancels; any other failure
            // only yields false.
            if (e is CancellationException) throw e
            return false
        }
    }

    /**
     * When active page view changes, we mark all existing tracker proxies as inactive so their events will not be recorded.
     */
    fun onPageViewChanged() {
        synchronized(activeProxiesLock) {
            pageTrackerProxies.forEach {
                it.markAsInactive()
            }
        }
    }

    fun onTargetingConsentUpdate(isEnabled: Boolean) {
        isConsentWithdrawn = !isEnabled
        // Only state changes trigger work: withdrawing consent while running disables the SDK, and
        // granting it while stopped initializes it. A repeated call with the same value only
        // updates the flag.
        if (isInitialized && !isEnabled) {
            disable()
        } else if (!isInitialized && isEnabled) {
            init()
        }
    }

    fun trackPageView(
        contentUrl: String,
        type: PageType,
        title: String? = null,
        level1: String? = null,
        level2: String? = null,
    ): PageTrackerProxy? {
        // Tracking initializes the SDK even if no consent update has arrived, but not once consent
        // has been withdrawn.
        if (!isInitialized) {
            if (isConsentWithdrawn) return null
            init()
        }

        if (!isIdentitySet) {
            setIdentity()
        }

        // The proxy is registered before its trackPageView runs, so it stays listed even if
        // tracking fails and must still be closed.
        welredor?.let { welredor ->
            val proxy = PageTrackerProxy(welredor, this)

            synchronized(activeProxiesLock) {
                pageTrackerProxies.add(proxy)
            }

            proxy.trackPageView(contentUrl, type, title, level1, level2)

            return proxy
        }

        return null
    }
}
