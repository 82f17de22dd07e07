/*
 * Carries one CRDT state and optional offset strings, converted to and from JSON with the default
 * Json instance, the state going through CRDTStateSerializer.
 */
package com.welredor.queryengine.state.jvm

import app.crdt.codec.CRDTStateSerializer
import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import java.io.InputStream

@Serializable
data class StateWithOffsets(
    @Serializable(with = CRDTStateSerializer::class)
    val state: CRDTState,
    val offsets: List<String>? = null,
) {
    /**
     * Pairs with fromString; since default Json skips default values, a null offsets is left out
     * of the output.
     */
    fun serialize(): String = Json.encodeToString(serializer(), this)

    companion object {
        @JvmStatic
        fun fromInputStream(input: InputStream): StateWithOffsets = Json.decodeFromStream(input)

        @JvmStatic
        fun fromString(input: String): StateWithOffsets = Json.decodeFromString(serializer(), input)
    }
}
