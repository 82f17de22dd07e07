/*
 * Creates and starts the engine for one user. It loads the events cache, restores query states
 * that belong to that user and then starts the engine with that user's segments, third-party data,
 * lookalike data and external state. The steps run in a fixed order: create, events cache,
 * internal state, start.
 */
package app.engine.rx

import com.welredor.android.engine.model.LookalikeData
import app.event.tracking.UserIdAndSessionId
import query.MapQueryStates

internal class EngineStartAction(
    private val engine: EngineOperations,
    private val script: String,
    private val events: List<Event>,
    private val owner: StateSyncEngine,
    private val userIdAndSessionId: UserIdAndSessionId,
    private val thirdPartyData: Map<String, List<String>>,
    private val lookalikeData: LookalikeData
) : () -> Unit {

    override fun invoke() {
        engine.create(script)
        engine.setEventsCache(events)
        // Stored query states are only restored when they belong to the current user
        val storedQueryStates = owner.queryStateRepository.get()
        val queryStates = if (storedQueryStates != null && userIdAndSessionId.userId == storedQueryStates.first) {
            storedQueryStates.second
        } else {
            MapQueryStates(emptyMap())
        }
        engine.updateInternalState(queryStates)
        val userId = userIdAndSessionId.userId
        // blockingFirst holds the calling thread until the segment stream emits. Segments stored
        // for another user are dropped: a state for user "a" gives an empty set when "b" starts.
        val segmentState = owner.segmentEventProcessor.segmentStateObservable().blockingFirst()
        val segments = if (userId == segmentState.first) segmentState.second else emptySet()
        engine.start(
            userId,
            userIdAndSessionId.sessionId,
            thirdPartyData,
            segments,
            lookalikeData,
            owner.getExternalState(userId)
        )
    }
}
