package com.welredor.android

import android.app.Application
import android.net.Uri
import app.analytics.SdkCore
import app.media.tracking.PageTracker
import app.analytics.ClearPersistentDataCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The analytics SDK's entry point for one workspace. Building it starts the SDK: its configuration
 * is fetched and, while the configuration leaves it enabled, tracked events are stored and
 * published in batches to the API at [apiBaseUrl].
 */
class Welredor(application: Application, workspaceId: UUID, apiKey: UUID) : EventTracker {

    private val core = SdkCore(application, workspaceId.toString(), apiKey.toString(), apiBaseUrl, cdnBaseUrl ?: apiBaseUrl)

    init {
        core.start()
    }

    override fun track(eventName: String) = track(eventName, null)

    override fun track(eventName: String, eventProperties: EventProperties?) = core.track(eventName, eventProperties)

    /** Sets the user's aliases, e.g. Alias.create("uid", id, 0); they are stored and published to the API. */
    fun setIdentity(aliases: List<Alias>) = core.setAliases(aliases)

    /** Tracks a "Pageview" of the page at url, and returns a tracker for the events on it. */
    fun trackPage(properties: EventProperties?, title: String?, url: Uri, referrer: Uri? = null): PageTracker =
        ViewTracker(core, properties, title, url, referrer)

    /**
     * The SDK's targeting for an ad request of the named ad system ("GAM", "Xandr"): values per
     * targeting key. The request is recorded on the SDK's debug recorder.
     */
    fun adTargeting(adSystem: String): Map<String, List<String>> = core.adTargeting(adSystem)

    /** Stops the SDK; events tracked afterwards are dropped. */
    fun close() = core.close()

    /**
     * Closes the SDK and removes its stored data, then calls onSuccess, or onError on failure, on
     * the main thread.
     */
    fun clearPersistentData(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        core.stop()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { ClearPersistentDataCoroutine(core, onSuccess, onError)(scope) }
    }

    private class ViewTracker(
        private val core: SdkCore,
        private val properties: EventProperties?,
        title: String?,
        url: Uri,
        referrer: Uri?,
    ) : PageTracker {
        private val viewId = UUID.randomUUID().toString()
        private var paused = false
        private var closed = false

        init {
            val page = EventProperties.Builder()
                .with("title", title)
                .with("url", url.toString())
                .with("referrer", referrer?.toString())
                .build()
            core.metricTracker.referrer = url.toString()
            core.track("Pageview", EventProperties.merge(properties, page), viewId)
        }

        @Synchronized
        override fun close() {
            closed = true
        }

        @Synchronized
        override fun pause() {
            paused = true
        }

        @Synchronized
        override fun resume() {
            paused = false
        }

        override fun track(eventName: String) = track(eventName, null)

        @Synchronized
        override fun track(eventName: String, properties: EventProperties?) {
            if (!paused && !closed) core.track(eventName, properties, viewId)
        }

        @Synchronized
        override fun updatePercentageViewed(percentage: Float) {
            if (paused || closed) return
            val engagement = EventProperties.Builder().with("percentage_viewed", percentage).build()
            core.track(if (percentage >= 100f) "PageviewComplete" else "PageviewEngagement", engagement, viewId)
        }
    }

    companion object {
        /**
         * The setting of the SDK's API address. Set it before the first Welredor is built; tests
         * point it at the stand-in server.
         */
        @JvmStatic
        @Volatile
        var apiBaseUrl: String = System.getProperty("welredor.api.url") ?: "https://api.welredor.com/v1/"

        /** The setting of the SDK's CDN address (lookalike data); null: the API's address. */
        @JvmStatic
        @Volatile
        var cdnBaseUrl: String? = System.getProperty("welredor.cdn.url")
    }
}
