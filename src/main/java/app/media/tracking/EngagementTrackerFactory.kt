/*
 * Builds a ScopedPageTracker from eleven arguments, exposed as a Kotlin Function11 so construction
 * can be passed around as a plain function value. The three Single inputs are only handed to the
 * tracker; nothing subscribes to them here. currentTimeFunc is passed through unchanged, so
 * callers choose the clock the tracker reads.
 */
package app.media.tracking

import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.event.api.model.ClientInfo
import io.reactivex.Single
import java.util.Date
import kotlin.jvm.functions.Function11

/**
 * Type parameters follow invoke's argument order, not the constructor's; the last one,
 * ScopedPageTracker, is the result type.
 */
internal object EngagementTrackerFactory : Function11<Single<Boolean>, Single<Long>, Single<Boolean>, String, String, String, ClientInfo, ContextualEventTracker, ViewId, EventProperties?, () -> Date, ScopedPageTracker> {
    /**
     * Arguments are reordered for ScopedPageTracker: engagementEventInterval is passed seventh and
     * isEntryExitAggregationEnabled tenth, so both lists must change together when a parameter is
     * added.
     */
    override fun invoke(engagementEnabled: Single<Boolean>, engagementEventInterval: Single<Long>, isEntryExitAggregationEnabled: Single<Boolean>, viewEventName: String, engagementEventName: String, completionEventName: String, clientInfo: ClientInfo, eventTracker: ContextualEventTracker, viewId: ViewId, eventProperties: EventProperties?, currentTimeFunc: () -> Date) = ScopedPageTracker(engagementEnabled, viewEventName, engagementEventName, completionEventName, clientInfo, eventTracker, engagementEventInterval,  viewId, eventProperties, isEntryExitAggregationEnabled,  currentTimeFunc)
}
