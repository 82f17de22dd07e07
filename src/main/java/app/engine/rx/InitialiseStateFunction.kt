/*
 * Runs the session engine's start-up with inputs gathered earlier. The engine is created from the
 * script, its events cache is filled, and stored segment state is applied. Start then runs with
 * the user, the session, third-party data, expressions, lookalikes and external state.
 */
package app.engine.rx

import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.db.model.EventEntity
import app.mapping.EventMapper
import app.query.functions.QueryStates
import app.event.tracking.UserIdAndSessionId

internal class InitialiseStateFunction(
    private val owner: SessionEngine,
    private val script: String,
    private val events: List<Any>,
    private val segments: QueryStates,
    private val data: UserIdAndSessionId,
    private val tpd: Map<*, *>,
    private val pair: Pair<*, *>,
    private val lookalikes: LookalikeData,
    private val queryOwner: StateSyncEngine
) : () -> Unit {

    override fun invoke() {
        // These steps run in a fixed order: the engine is created before its cache and internal
        // state are set, and start runs last.
        owner.create(script)
        owner.setEventsCache(events.map { EventMapper.mapToEvent(it as EventEntity) })
        owner.updateInternalState(segments)

        val userIdAndSessionId = data
        val thirdPartyMap = tpd
        // Only the pair's second element is used, and it must be a Set, otherwise a
        // ClassCastException aborts initialisation.
        val expressions = pair.second as Set<*>
        val lookalikeData = lookalikes
        // External state is looked up for the same userId that is passed to start.
        val engineViewModel = queryOwner.getExternalState(data.userId)

        owner.start(
            userIdAndSessionId.userId,
            userIdAndSessionId.sessionId,
            thirdPartyMap,
            expressions,
            lookalikeData,
            engineViewModel
        )
    }
}
