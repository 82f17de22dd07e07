package app.query.functions

import app.crdt.codec.CrdtOperations
import app.json.JsonSource
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import com.welredor.queryengine.state.CRDTState

/**
 * Runs the project's [queries] (by query id, [queryIds] giving each one's checksum): folds events
 * into their states and answers them in the current session and environment.
 */
internal class QueryExecutor(
    private val queries: Map<String, Query>,
    private val queryIds: Map<String, String>,
    private val activations: Map<String, Any>,
    private val source: JsonSource,
    private val crdtOps: CrdtOperations,
) {
    /** The new states by query id, and the errors of the queries that failed. */
    data class ExecutionResult(val states: Map<String, QueryState>, val errors: List<String>)

    var sessionId: String? = null
    private var environment: Environment2 = Environment2()

    /** Folds [events] into the queries' states and answers them again; [activate] hears of the third-party segments found. */
    fun processQueries(events: List<EventRecord>, userState: UserState, activate: (String, String, String) -> Unit = { _, _, _ -> }): ExecutionResult {
        val errors = mutableListOf<String>()
        val states = queries.mapNotNull { (queryId, query) ->
            val context = EvaluationContext(userState.effects, environment, sessionId) { tpd, segment -> activate(tpd, segment, queryId) }
            val checksum = queryIds[queryId] ?: return@mapNotNull null
            // A state stored under another checksum belongs to an older version of the query.
            val previous = userState.internalQueryStates[queryId]?.takeIf { it.checksum == checksum }
            try {
                val state = query.process(context, previous?.state ?: CRDTState.Empty, events, crdtOps)
                // The answer counts what other devices of the user sent too.
                val external = userState.externalStateMap[queryId]
                val combined = if (external == null || external == CRDTState.Empty) state else crdtOps.join(state, external)
                queryId to QueryState(
                    checksum = checksum,
                    state = state,
                    result = QueryResult(query.result(context, combined)),
                    activations = previous?.activations ?: emptyMap(),
                )
            } catch (e: Exception) {
                errors += "Query $queryId failed: $e"
                null
            }
        }.toMap()
        return ExecutionResult(states, errors)
    }

    /** Answers the queries again in [newEnv], recording through [activate] the third-party segments they find. */
    fun updateEnvironment(internal: Map<String, QueryState>, external: ExternalStateMap, effects: Effects, newEnv: Environment2, activate: (String, String, String) -> Unit): ExecutionResult {
        environment = newEnv
        return processQueries(emptyList(), UserState(internal, external, effects, mutableMapOf()), activate)
    }

    /** Answers the queries again with their current external states. */
    fun updateExternalState(internal: Map<String, QueryState>, external: ExternalStateMap, effects: Effects): ExecutionResult =
        processQueries(emptyList(), UserState(internal, external, effects, mutableMapOf()))

    /** Builds the queries' states from [events], e.g. the events cached before the engine ran. */
    fun bootstrapQueries(userState: UserState, environment: String, events: List<EventRecord>): ExecutionResult =
        processQueries(events, userState)
}
