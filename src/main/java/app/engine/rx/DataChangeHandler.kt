/*
 * Unpacks the six values that handleScriptChanges gathers for a new script and restarts the engine
 * with them through EngineStartAction, timed as initialisation. It then records an initialisation
 * metric carrying the online flag, and memory use.
 */
package app.engine.rx

import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.metrics.Metrics
import arrow.core.Tuple6
import app.sdk.webview.trackMemory
import app.sdk.webview.trackTime
import app.event.tracking.UserIdAndSessionId

internal class DataChangeHandler(
    val owner: StateSyncEngine,
    val engine: EngineOperations
) : (Tuple6<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean>) -> Unit {

    override fun invoke(data: Tuple6<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean>) {
        val script = data.first
        val userIdAndSessionId = data.second
        val events = data.third
        val thirdPartyData = data.fourth
        val lookalikeData = data.fifth
        val isOnline = data.sixth
        // The start action goes to trackTime together with InitialisationTimeMapper, which turns a
        // Long into the initialisation-time metric.
        owner.metricTracker.trackTime(
            EngineStartAction(engine, script, events, owner, userIdAndSessionId, thirdPartyData, lookalikeData),
            InitialisationTimeMapper
        )
        owner.metricTracker.trackMetric(Metrics.initialisation(isOnline))
        owner.metricTracker.trackMemory()
    }
}
