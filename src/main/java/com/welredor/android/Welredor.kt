package com.welredor.android

import android.app.Application
import android.net.Uri
import app.analytics.SdkCore
import app.media.tracking.PageTracker
import app.analytics.PageTrackerManager
import app.analytics.MediaTrackerImpl
import app.media.tracking.PageProperties
import app.media.tracking.VideoProperties
import app.media.tracking.VideoTracker
import app.media.tracking.EventContext
import com.welredor.android.event.api.model.ClientInfo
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
    fun trackPage(properties: EventProperties?, title: String?, url: Uri, referrer: Uri? = null): PageTracker {
        core.component.metricTracker.referrer = url.toString()
        return app.analytics.PageTracker(pageTrackers, properties, title, url, referrer)
    }

    /** The open page tracker: a new one closes the one before. */
    private val pageTrackers = PageTrackerManager(core)

    /**
     * Tracks a "Videoview" of a video that starts at startTime (seconds) on the page, and returns
     * a tracker for its playing, engagement, completion and ads. A new one stops the one before.
     */
    fun createVideoTracker(startTime: Long, videoProperties: VideoProperties?, pageProperties: PageProperties?, properties: EventProperties? = null): VideoTracker =
        videoTrackers.createVideoTracker(startTime, videoProperties, pageProperties, properties)

    private val videoTrackers = MediaTrackerImpl(core)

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

    companion object {
        /**
         * The setting of the SDK's API address (system property `welredor.api.url`). Set it before
         * the first Welredor is built.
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

/** Tracks events in the context of a page (a page view's engine tracks through it). */
internal interface ContextualEventTracker {
    fun track(eventName: String, clientInfo: ClientInfo, viewId: String?, eventType: EventContext? = null)
    fun track(eventName: String, properties: EventProperties?, clientInfo: ClientInfo, viewId: String?, eventType: EventContext? = null)
}
