package app.query.functions

import app.query.Base64Encoder
import app.query.JsonValueAccessor
import app.query.QueryEngineEventHandler
import app.query.QueryEngineStateCache
import app.query.QueryEngineStateStore
import app.query.Sha1Digest
import app.query.interpret.Interpreter
import com.welredor.android.engine.model.Event
import com.welredor.queryengine.queries.ProjectDefinition

/**
 * The query engine of one project definition. Each operation takes the user's state and gives the
 * next one, with the errors met on the way.
 */
interface QueryEngine {
    fun process(userState: UserState, events: List<Event>): ValidationResult

    fun updateEnvironment(userState: UserState, newEnv: Environment2): ValidationResult

    fun updateSession(userState: UserState, sessionId: String): ValidationResult

    fun init(userState: UserState, environment: String, events: List<Event>): ValidationResult

    fun updateExternalState(userState: UserState, externalState: String): Pair<ValidationResult, String>

    fun calculateDelta(current: InternalStateMap, previous: InternalStateMap): String

    fun getQueryIds(): Set<String>

    companion object {
        /**
         * Parses the queries of [definition] (its queriesMetadata gives each query's checksum);
         * queries whose checksum [cache] holds are not parsed again. [handler] hears of the queries
         * that could not be parsed. [store] holds nothing the engine reads.
         */
        @JvmStatic
        fun create(
            definition: ProjectDefinition,
            cache: QueryEngineStateCache,
            store: QueryEngineStateStore,
            handler: QueryEngineEventHandler,
        ): QueryEngine {
            val json = JsonValueAccessor()
            val queries = cache.queries(definition) {
                Interpreter(json, Sha1Digest, Base64Encoder).parse(definition.queries)
            }
            val dropped = definition.queries.a.keys - queries.keys
            if (dropped.isNotEmpty()) handler.onQueriesDropped(dropped)
            val queryIds = definition.queriesMetadata.filterKeys { it in queries }
            return QueryEngineImpl(queries, emptyMap(), json, queryIds)
        }
    }
}
