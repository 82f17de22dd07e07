/*
 * Exposes kotlinx-serialization pieces under top-level names: the shared Json instance from
 * JsonHolder, serializers for String, JsonElement and CRDT state, a map serializer builder and a
 * nullable wrapper.
 */
package app.serialization

import app.crdt.codec.CRDTStateSerializer
import app.json.JsonHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.MapSerializer as KMapSerializer

/** The names the query engine gives kotlinx-serialization's JSON codec and built-in serializers. */
val JsonCodec: Json = JsonHolder.json

val StringSerializer: KSerializer<String> = String.serializer()

val JsonElementSerializer: KSerializer<JsonElement> = JsonElement.serializer()

val CrdtStateSerializer = CRDTStateSerializer

fun <K, V> MapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
    KMapSerializer(keySerializer, valueSerializer)

object BuiltinSerializers {
    // The nullable wrapper encodes a null value as JSON null and decodes JSON null back to null,
    // then delegates anything else to the given serializer.
    fun <T : Any> getNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
