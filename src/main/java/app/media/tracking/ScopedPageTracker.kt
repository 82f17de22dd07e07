package app.media.tracking

import app.event.tracking.EntryExitAggregationsSource
import app.event.tracking.EventAggregator
import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The events of one page view: the view event when it is first resumed, while it is active an
 * engagement event every engagement interval (ms) if the configuration enables them, and the
 * completion event once all of it was viewed. Nothing is tracked after close.
 */
internal class ScopedPageTracker(
    private val engagementEnabled: Single<Boolean>,
    private val viewEventName: String,
    private val engagementEventName: String,
    private val completionEventName: String,
    private val clientInfo: ClientInfo,
    private val eventTracker: ContextualEventTracker,
    internal val engagementEventInterval: Single<Long>,
    private val viewId: ViewId,
    private val eventProperties: EventProperties?,
    private val isEntryExitAggregationEnabled: Single<Boolean>,
    private val currentTimeFunc: () -> Date,
) {
    private var viewStart: Date? = null
    private var closed = false
    private var completed = false
    private var percentage = 0f
    private var engagement: Disposable? = null

    @Synchronized
    fun resume() {
        if (closed || engagement != null) return
        if (viewStart == null) {
            viewStart = currentTimeFunc()
            track(viewEventName, eventProperties)
        }
        engagement = Singles.zip(engagementEnabled, engagementEventInterval)
            .flatMapObservable { (enabled, interval) ->
                if (enabled && interval > 0) Observable.interval(interval, TimeUnit.MILLISECONDS) else Observable.empty()
            }
            .subscribe { trackPercentage(engagementEventName) }
    }

    @Synchronized
    fun pause() {
        engagement?.dispose()
        engagement = null
    }

    @Synchronized
    fun close() {
        pause()
        closed = true
    }

    fun track(eventName: String) = track(eventName, null)

    @Synchronized
    fun track(eventName: String, properties: EventProperties?) {
        if (!closed) eventTracker.track(eventName, properties, clientInfo, viewId.s)
    }

    /** Keeps the largest percentage (0 to 100) seen; reaching 100 tracks the completion event once. */
    @Synchronized
    fun updateContentPercentageViewed(percentage: Float) {
        this.percentage = maxOf(this.percentage, percentage.coerceIn(0f, 100f))
        if (this.percentage >= 100f && !completed && !closed) {
            completed = true
            trackPercentage(completionEventName)
        }
    }

    @Synchronized
    private fun trackPercentage(eventName: String) =
        track(eventName, EventProperties.Builder().with("percentage_viewed", percentage).build())

    /** If the configuration enables it, tracks the page's entry/exit aggregations as engagement events. */
    fun startAggregation(
        entryExitAggregator: EntryExitAggregationsSource,
        eventAggregator: EventAggregator,
        coroutineScope: CoroutineScope,
        coroutineContext: CoroutineContext
    ) {
        coroutineScope.launch(coroutineContext) {
            if (isEntryExitAggregationEnabled.await()) {
                entryExitAggregator.entryExitAggregationsPropertyFlow(eventAggregator).collect { track(engagementEventName, it) }
            }
        }
    }
}
