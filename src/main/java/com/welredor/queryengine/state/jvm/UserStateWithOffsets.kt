/*
 * Holds CRDT states in a two-level string-keyed map, each leaf encoded by CRDTStateSerializer,
 * plus optional offset strings; it only offers decoding, from a stream.
 */
package com.welredor.queryengine.state.jvm

import app.crdt.codec.CRDTStateSerializer
import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.io.InputStream

@Serializable
data class UserStateWithOffsets(
    val state: Map<String, Map<String, @Serializable(with = CRDTStateSerializer::class) CRDTState>>,
    val offsets: List<String>? = null,
) {
    companion object {
        @JvmStatic
        fun fromInputStream(input: InputStream): UserStateWithOffsets = Json.decodeFromStream(input)
    }
}
