package app.engine.rx

import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.metrics.Metrics
import d7.l2_2
import app.event.tracking.UserIdAndSessionId

internal class DataChangeHandler(
    val owner: StateSyncEngine,
    val engine: EngineOperations
) : (l2_2<String, UserIdAndSessionId, List<Event>, Map<String, String?>, LookalikeData, Boolean>) -> Unit {

    override fun invoke(data: l2_2<String, UserIdAndSessionId, List<Event>, Map<String, String?>, LookalikeData, Boolean>) {
        val script = data.a
        val userIdAndSessionId = data.b
        val events = data.c
        val thirdPartyData = data.d
        val lookalikeData = data.e
        val isOnline = data.f
        // trackTime runs the full engine rebuild and records how long it took. The online flag and
        // memory are recorded only after start returns.
        owner.metricTracker.trackTime(
            EngineStartAction(engine, script, events, owner, userIdAndSessionId, thirdPartyData, lookalikeData),
            InitialisationTimeMapper
        )
        owner.metricTracker.trackMetric(Metrics.initialisation(isOnline))
        owner.metricTracker.trackMemory()
    }
}
