package app.query

import android.util.Log
import app.query.functions.Query
import com.welredor.queryengine.queries.ProjectDefinition

/**
 * The parsed queries of the last project definition, kept while its checksums (queriesMetadata)
 * stay the same, so a script downloaded again is not parsed again.
 */
class QueryEngineStateCache {
    private var checksums: Map<String, String>? = null
    private var parsed: Map<String, Query> = emptyMap()

    @Synchronized
    fun queries(definition: ProjectDefinition, parse: () -> Map<String, Query>): Map<String, Query> {
        if (checksums != definition.queriesMetadata) {
            parsed = parse()
            checksums = definition.queriesMetadata
        }
        return parsed
    }
}

/** The store the engine is created with; the engine keeps the user's states itself. */
object QueryEngineStateStore

/** Hears what the engine meets while it is created. */
object QueryEngineEventHandler {
    /** Queries of the definition that could not be parsed (e.g. an unknown command) are left out. */
    fun onQueriesDropped(queryIds: Set<String>) {
        Log.w("QueryEngine", "Queries left out of the engine: $queryIds")
    }
}
