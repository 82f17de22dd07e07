/*
 * Tracks one page view. On construction it records the view id, title, url and referrer in the
 * client context recorder, then builds a ScopedPageTracker from three config-derived Singles,
 * fixed event names, client info and the event tracker, and resumes it right away. Each
 * PageTracker method forwards to that engine while holding a lock on the view id. startAggregation
 * is a separate call that hands aggregation sources and a coroutine scope to the engine.
 */
package app.media.tracking

import android.net.Uri
import app.event.tracking.EntryExitAggregationsProvider
import app.event.tracking.EntryExitAggregationsSource
import app.event.tracking.EventAggregator
import app.clientinfo.ClientContextProvider
import app.clientinfo.ClientContextRecorder
import app.sdk.core.ConfigProvider
import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import com.welredor.android.event.api.model.ClientInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.functions.Function11

/**
 * configTimeout is in milliseconds and bounds each config lookup, and scopedTrackerCreator
 * defaults to EngagementTrackerFactory but can be swapped to build a different engine.
 */
internal class PageViewTracker(
    private val viewId: String,
    clientContextRecorder: ClientContextRecorder,
    clientContextProvider: ClientContextProvider,
    title: String? = null,
    url: Uri? = null,
    referrer: Uri? = null,
    eventTracker: ContextualEventTracker,
    configProvider: ConfigProvider,
    configTimeout: Long = 500L,
    properties: EventProperties?,
    currentTimeFunc: () -> Date,
    scopedTrackerCreator: Function11<
        Single<Boolean>,
        Single<Long>,
        Single<Boolean>,
        String,
        String,
        String,
        ClientInfo,
        ContextualEventTracker,
        ViewId,
        EventProperties?,
        () -> Date,
        ScopedPageTracker
    > = EngagementTrackerFactory,
) : PageTracker {

    /**
     * The init block runs before the engine property initializer below, so these setters finish
     * before clientInfo() is requested.
     */
    init {
        clientContextRecorder.setViewId(viewId)
        clientContextRecorder.setTitle(title)
        clientContextRecorder.setUrl(url)
        clientContextRecorder.setReferrer(referrer)
    }

    /**
     * Each of the three Singles calls getConfiguration separately, takes the first value and
     * extracts one setting. These settings are engagementEnabled, engagementEventInterval and
     * isEntryExitAggregationEnabled. If nothing arrives within configTimeout, the source errors,
     * or it completes empty, the Single falls back to false, 0L or false. With the 500 ms default,
     * a config that arrives after 800 ms gives false for engagement. The engine starts resumed
     * through also.
     */
    private val engine: ScopedPageTracker = scopedTrackerCreator(
        configProvider.getConfiguration().map(SdkConfigYGetter::invoke)
            .timeout(configTimeout, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onErrorReturnItem(false)
            .first(false),
        configProvider.getConfiguration().map(SdkConfigDGetter::invoke)
            .timeout(configTimeout, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onErrorReturnItem(0L)
            .first(0L),
        configProvider.getConfiguration().map(SdkConfigIGetter::invoke)
            .timeout(configTimeout, TimeUnit.MILLISECONDS, Schedulers.computation())
            .onErrorReturnItem(false)
            .first(false),
        "Pageview",
        "PageviewEngagement",
        "PageviewComplete",
        clientContextProvider.clientInfo(),
        eventTracker,
        ViewId(viewId),
        properties,
        currentTimeFunc
    ).also { it.resume() }

    /**
     * Unless callers pass others, entry-exit aggregates come from EntryExitAggregationsProvider
     * and coroutines run on Dispatchers.Default, and the arguments are reordered to match the
     * engine's parameters.
     */
    internal fun startAggregation(
        eventAggregator: EventAggregator,
        coroutineScope: CoroutineScope,
        entryExitAggregator: EntryExitAggregationsSource = EntryExitAggregationsProvider,
        coroutineContext: CoroutineContext = Dispatchers.Default
    ) {
        engine.startAggregation(
            entryExitAggregator,
            eventAggregator,
            coroutineScope,
            coroutineContext
        )
    }

    /**
     * Locking on the same viewId object serializes close, pause, resume, track and percentage
     * updates made from different threads.
     */
    override fun close(): Unit = synchronized(viewId) { engine.close() }
    override fun pause(): Unit = synchronized(viewId) { engine.pause() }
    override fun resume(): Unit = synchronized(viewId) { engine.resume() }
    override fun track(eventName: String): Unit = synchronized(viewId) { engine.track(eventName) }
    /**
     * Forwards to the engine's updateContentPercentageViewed under the same lock.
     */
    override fun updatePercentageViewed(percentage: Float) =
        synchronized(viewId) { engine.updateContentPercentageViewed(percentage) }
    override fun track(eventName: String, properties: EventProperties?): Unit =
        synchronized(viewId) { engine.track(eventName, properties) }
}
