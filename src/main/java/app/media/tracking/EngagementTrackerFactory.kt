package app.media.tracking

import com.welredor.android.ContextualEventTracker
import com.welredor.android.EventProperties
import com.welredor.android.e_2
import com.welredor.android.event.api.model.ClientInfo
import io.reactivex.Single
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function11

object EngagementTrackerFactory : Function11<Single<Boolean>, Single<Long>, Single<Boolean>, String, String, String, ClientInfo, ContextualEventTracker, ViewId, EventProperties?, Function0<Long>, Any> {
    /**
     * Arguments are reordered for e_2: engagementEventInterval is passed seventh and
     * isEntryExitAggregationEnabled tenth, so both lists must change together when a parameter is
     * added.
     */
    override fun invoke(engagementEnabled: Single<Boolean>, engagementEventInterval: Single<Long>, isEntryExitAggregationEnabled: Single<Boolean>, viewEventName: String, engagementEventName: String, completionEventName: String, clientInfo: ClientInfo, eventTracker: ContextualEventTracker, viewId: ViewId, eventProperties: EventProperties?, currentTimeFunc: Function0<Long>): Any = e_2(engagementEnabled, viewEventName, engagementEventName, completionEventName, clientInfo, eventTracker, engagementEventInterval,  viewId, eventProperties, isEntryExitAggregationEnabled,  currentTimeFunc)
}
