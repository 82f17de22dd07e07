package app.query.functions

import com.welredor.queryengine.queries.QueryState

/**
 * The states of the project's queries by query id, as the engine publishes them.
 */
interface InternalStateMap {
    fun getQueries(): Map<String, QueryState>

    /** The ids of the queries whose result is true: the user's current cohorts. */
    fun cohorts(): List<String> = getQueries().filterValues { it.segmentResult() }.keys.toList()

    fun segments(): List<String> = cohorts()

    /** Per query id, the third-party segments that activated it, by third-party name. */
    fun tpdActivations(): Map<String, Map<String, Set<String>>> = getQueries().mapValues { it.value.activations }

    companion object {
        @JvmStatic
        fun create(queries: Map<String, QueryState>): InternalStateMap = QueryStateMap(queries)
    }
}

/** The query states as the engine publishes them (the name its Kotlin callers use). */
typealias QueryStates = InternalStateMap

typealias InternalStateMapImpl = QueryStateMap

val QueryStates.queries: Map<String, QueryState> get() = getQueries()

/** [QueryStates] over a plain map. */
data class QueryStateMap(val map: Map<String, QueryState>) : QueryStates {
    override fun getQueries(): Map<String, QueryState> = map
}
