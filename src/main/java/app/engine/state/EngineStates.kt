package app.engine.state

import app.event.tracking.UserIdAndSessionId
import app.query.functions.InternalStateMap
import com.welredor.android.engine.model.LookalikeData

/*
 * The inputs that the engine's start-up and update streams gather before they call the engine
 * (built by app.engine.rx.StateFactory3, 4 and 6).
 */

/** Four values (the Java callers read the fields directly). */
data class Quadruple<out A, out B, out C, out D>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C,
    @JvmField val fourth: D,
)

/** A user's inputs: third-party segments, lookalike data and whether the SDK is enabled. */
internal data class UserStateInputs(
    val userIdAndSessionId: UserIdAndSessionId,
    val enabled: Boolean,
    val segments: Map<String, List<String>>,
    val lookalikeData: LookalikeData,
    val isEnabled: Boolean,
)

/** The inputs of an engine update after a new script: the script, the user, the keys and data. */
internal data class EngineUpdateState(
    val script: String,
    val userIdAndSessionId: UserIdAndSessionId,
    val keys: List<String>,
    val segments: Map<String, List<String>>,
    val lookalikeData: LookalikeData,
    val isEnabled: Boolean,
)

/**
 * The inputs of the engine's start for one user: the script, the stored query states, the events
 * and the cached events, the data, the external state and the count of stored events.
 */
internal data class EngineStartState(
    val script: String,
    val userIdAndSessionId: UserIdAndSessionId,
    val queryStates: InternalStateMap,
    val events: List<Any?>,
    val cachedEvents: List<Any?>,
    val segments: Map<String, List<String>>,
    val lookalikeData: LookalikeData,
    val externalState: Pair<*, *>,
    val isEnabled: Boolean,
    val eventCount: Int,
)
