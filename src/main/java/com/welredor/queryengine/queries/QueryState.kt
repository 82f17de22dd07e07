/*
 * Serializable query snapshot pairing a checksum, a CRDT state (CRDTState.Empty when absent from
 * input), a boolean result and an activations map.
 */
package com.welredor.queryengine.queries

import app.crdt.codec.CRDTStateSerializer
import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.Serializable

@Serializable
data class QueryState(
    val checksum: String,
    @Serializable(with = CRDTStateSerializer::class)
    val state: CRDTState = CRDTState.Empty,
    val result: QueryResult,
    val activations: Map<String, Set<String>>
) {
    /**
     * Shortcut to the flag inside result.
     */
    fun segmentResult(): Boolean = result.result
}
