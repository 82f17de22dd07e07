/*
 * Chooses by mode. Mode 0 clears the stored events of the given user through the monitor's DAO and
 * returns Unit. Any other mode returns an observable that starts with the given lookalike data and
 * then maps session ids through the session lookalike mapper. The default instance is found by
 * identity (===), not by equality.
 */
package app.event.tracking

import app.lookalike.LookalikeProvider as AggregatorCompanion
import app.sdk.lookalike.SessionLookalikeFunction
import app.sdk.lookalike.SessionLookalikeMapper
import com.welredor.android.engine.model.LookalikeData

internal class UserIdChangeHandler(
    private val owner: Any,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(userId: Any?): Any? {
        return when (mode) {
            0 -> {
                val eventDao = (owner as UserEventMonitor).eventDao
                eventDao.clearEventsOfUser(userId as String)
                Unit
            }
            else -> {
                val lookalikeData = userId as LookalikeData
                val aggregator = owner as AggregatorCompanion
                // The default lookalike data is emitted with the current session, any other value waits for the next one
                aggregator.sessionIdProvider
                    .sessionIdObservable()
                    .skip(if (lookalikeData === AggregatorCompanion.defaultLookalikeData) 0L else 1L)
                    .switchMapSingle(SessionLookalikeFunction(SessionLookalikeMapper(aggregator, lookalikeData)))
                    .startWith(lookalikeData)
            }
        }
    }
}
