/*
 * Implements the QueryEngine calls on top of one QueryExecutor, and each call returns a
 * ValidationResult carrying the new UserState and any error messages. process, updateSession, init
 * and updateEnvironment run executor work through runSafely, which catches throwables and merges
 * the resulting query states into the user's internal states. updateExternalState decodes incoming
 * CRDT states keyed by query and checksum, keeps those that match this engine's checksums, and
 * joins them with the stored external states. calculateDelta works the other way, encoding only
 * what changed since a previous internal state, in the same shape that updateExternalState
 * decodes.
 */
package app.query.functions

import app.crdt.codec.CrdtJson
import app.crdt.codec.CrdtMerger
import app.json.JsonSource
import app.serialization.BuiltinSerializers
import app.serialization.CrdtStateSerializer
import app.serialization.JsonCodec
import app.serialization.JsonElementSerializer
import app.serialization.MapSerializer
import app.serialization.StringSerializer
import com.welredor.android.engine.model.Event
import com.welredor.queryengine.state.CRDTState

class QueryEngineImpl(
    queries: Map<String, Query>,
    activations: Map<String, Any>,
    source: JsonSource,
    internal val queryIds: Map<String, String>,
) : QueryEngine {
    /**
     * The same merger object is shared by the executor and by the join and delta steps below.
     */
    private val crdtOps: CrdtMerger = CrdtMerger
    internal val engine =
        QueryExecutor(
            queries = queries,
            queryIds = queryIds,
            activations = activations,
            source = source,
            crdtOps = crdtOps,
        )

    override fun process(
        userState: UserState,
        events: List<Event>,
    ): ValidationResult =
        runSafely(userState) {
            // Events are wrapped as EventRecord first. The given user state is also the base that
            // runSafely merges the new states into.
            engine.processQueries(events.map(EventRecord::of), userState)
        }

    override fun updateEnvironment(
        userState: UserState,
        newEnv: Environment2,
    ): ValidationResult =
        runSafely(userState, UpdateStateAction(newEnv, this, userState))

    override fun updateSession(
        userState: UserState,
        sessionId: String,
    ): ValidationResult =
        runSafely(userState) {
            // The session id is written on the shared executor and stays set for later calls. The
            // empty event list then re-runs the queries under the new id.
            engine.sessionId = sessionId
            engine.processQueries(emptyList(), userState)
        }

    override fun init(
        userState: UserState,
        environment: String,
        events: List<Event>,
    ): ValidationResult {
        // Drops stored internal states of queries unknown to queryIds. The filtered state is both
        // what bootstrap sees and the base of the returned state.
        val filtered = userState.copy(internalQueryStates = userState.internalQueryStates.filterKeys { it in queryIds }.toMutableMap())
        return runSafely(filtered) {
            engine.bootstrapQueries(filtered, environment, events.map(EventRecord::of))
        }
    }

    override fun updateExternalState(
        userState: UserState,
        externalState: String,
    ): Pair<ValidationResult, String> {
        val decoded =
            if (externalState == "null") {
                emptyMap()
            } else {
                JsonCodec.decodeFromString(
                    MapSerializer(
                        StringSerializer,
                        BuiltinSerializers.getNullable(MapSerializer(StringSerializer, CrdtStateSerializer)),
                    ),
                    externalState,
                )
            }
        // Keeps, for each query id known here, only the CRDT stored under that query's current
        // checksum. For example, {q1: {c1: s}} with queryIds {q1: c1} gives {q1: s}, but with {q1:
        // c2} it gives nothing. Unknown ids and null entries are dropped too.
        val deltaMap: ExternalStateMap =
            decoded
                .mapNotNull { (queryId, checksumOwnerStates) ->
                    val key = queryIds[queryId] ?: return@mapNotNull null
                    val crdt =
                        checksumOwnerStates?.get(key)
                            ?: return@mapNotNull null
                    queryId to crdt
                }.toMap()

        // Merge the received states in and join them with the previous ones; a failed join keeps the previous state and is reported
        val prev = userState.externalStateMap
        val errors = mutableListOf<String>()
        val nextExternal: Map<String, CRDTState> =
            StateMerger
                .merge(prev, deltaMap)
                .mapValues { (queryName, current) ->
                    prev[queryName]?.let { prev ->
                        try {
                            // current is the merged value and prev the stored one. A query with no
                            // stored state keeps the merged value unchanged.
                            crdtOps.join(current = current, other = prev)
                        } catch (ex: Throwable) {
                            errors += "Failed to join external state. Had $prev, received $current. $ex"

                            prev
                        }
                    } ?: current
                }

        // Join errors do not stop the update: the new map is still stored, and the errors travel
        // with it.
        val result = ValidationResult(userState.copy(externalStateMap = nextExternal), errors)
        // The same map is also returned as JSON keyed by query name, with each CRDT turned into a
        // JSON element.
        val encoded =
            JsonCodec.encodeToString(
                MapSerializer(StringSerializer, JsonElementSerializer),
                nextExternal.mapValues { (_, crdt) -> CrdtJson.toJsonElement(crdt) },
            )

        return Pair(result, encoded)
    }

    override fun calculateDelta(
        current: InternalStateMap,
        previous: InternalStateMap,
    ): String {
        // For each current query with a known checksum, builds a one-entry map from that checksum
        // to the state to send, so the encoded form is query to checksum to CRDT.
        val nextExternal: Map<String, ExternalStateMap> =
            current.queries
                .mapNotNull { (queryName, state) ->
                    val checksum = queryIds[queryName] ?: return@mapNotNull null
                    // A previous state is used as the delta base only when its checksum matches
                    // the current one. Otherwise the full current state is sent.
                    val previous =
                        previous
                            .queries[queryName]
                            ?.takeIf { it.checksum == checksum }

                    val finalState =
                        previous
                            ?.let { crdtOps.delta(state.state, previous.state) }
                            ?: state.state

                    // Queries whose outgoing state is the empty CRDT are left out of the encoded
                    // map.
                    if (finalState == CRDTState.empty) {
                        return@mapNotNull null
                    } else {
                        queryName to mapOf(checksum to finalState)
                    }
                }.toMap()

        return JsonCodec.encodeToString(
            MapSerializer(StringSerializer, BuiltinSerializers.getNullable(MapSerializer(StringSerializer, CrdtStateSerializer))),
            nextExternal,
        )
    }

    /**
     * Returns the keys of queryIds, not the checksum values.
     */
    override fun getQueryIds(): Set<String> = queryIds.keys

    private fun runSafely(
        userState: UserState,
        operation: () -> QueryExecutor.ExecutionResult,
    ): ValidationResult {
        val current =
            try {
                operation()
            } catch (t: Throwable) {
                // Convert any exception into an ExecutionResult carrying the error
                QueryExecutor.ExecutionResult(states = mapOf(), errors = listOf("Error executing operation: $t"))
            }

        // The operation's states are merged over the given user state's internal states, and its
        // errors are passed through unchanged.
        return ValidationResult(
            userState = userState.copy(internalQueryStates = StateMerger.merge(userState.internalQueryStates, current.states)),
            errors = current.errors,
        )
    }
}
