/*
 * Unpacks a TupleData of initialisation inputs and runs the session engine start-up under a time
 * metric. It then records memory, an initialisation metric built from the boolean flag, and the
 * query-state size.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId
import app.functional.TupleData
import app.query.functions.QueryStates
import app.metrics.Metrics
import com.welredor.android.engine.model.LookalikeData

internal class TrackInitialisationFunction(
    private val source: SessionEngine,
    private val owner: StateSyncEngine
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        val data = input as TupleData
        val v1 = data.component1() as String
        val v2 = data.component2() as UserIdAndSessionId
        val v3 = data.component3() as QueryStates
        // Component 5 is never read.
        val v4 = data.component4() as List<Any>
        val v6 = data.component6() as Map<*, *>
        val v7 = data.component7() as LookalikeData
        val v8 = data.component8() as Pair<*, *>
        val v9 = data.component9() as Boolean

        // InitialisationTimeFunction converts the end time passed to it into the metric.
        owner.metricTracker.trackTime(
            InitialiseStateFunction(source, v1, v4, v3, v2, v6, v8, v7, owner),
            InitialisationTimeFunction()
        )
        owner.metricTracker.trackMemory()
        owner.metricTracker.trackMetric(Metrics.initialisation(v9))
        owner.trackQueryStateSize()
    }
}
