/*
 * Holds one user's engine inputs together with a mutable activation table, keyed by query id, then
 * tpd, then sets of segment ids. create fills the table, setSegmentActivation adds to it during
 * updates, and getInternalStateMap writes it back into query states.
 */
package app.query.functions

import com.welredor.queryengine.queries.QueryState
import com.welredor.queryengine.state.CRDTState

data class UserState(
    internal val internalQueryStates: Map<String, QueryState>,
    val externalStateMap: Map<String, CRDTState>,
    val effects: Effects,
    private val tpdActivations: MutableMap<String, MutableMap<String, MutableSet<String>>>,
) {
    /**
     * Copies each query state with its activations taken from the table; a query without an entry
     * gets an empty map.
     */
    fun getInternalStateMap(): InternalStateMap =
        InternalStateMapImpl(
            internalQueryStates.mapValues { (k, v) ->
                v.copy(activations = tpdActivations[k]?.mapValues { it.value } ?: emptyMap())
            },
        )

    // Activations are only recorded for queries that are present in the internal state.
    internal fun setSegmentActivation(
        tpd: String,
        segmentId: String,
        queryId: String,
    ) {
        if (internalQueryStates[queryId] != null) {
            // getOrPut creates any missing level. Recording s1 under tpd t for query q on an empty
            // table yields {q: {t: {s1}}}, and a repeated segment adds nothing.
            val queryActivations = tpdActivations.getOrPut(queryId) { mutableMapOf() }
            val segmentIds = queryActivations.getOrPut(tpd) { mutableSetOf() }
            segmentIds.add(segmentId)
        }
    }

    /**
     * create copies activations into new mutable maps and sets, so later additions leave the
     * source's sets unchanged.
     */
    companion object {
        @Suppress("FunctionNaming")
        @JvmStatic
        fun create(
            stateMap: InternalStateMap,
            externalState: Map<String, CRDTState>,
            effects: Effects,
        ): UserState =
            UserState(
                internalQueryStates = stateMap.queries,
                externalStateMap = externalState,
                effects = effects,
                tpdActivations = stateMap.queries.mapValues { (_, v) -> v.activations.mapValues { (_, v) -> v.toMutableSet() }.toMutableMap() }.toMutableMap(),
            )
    }
}
