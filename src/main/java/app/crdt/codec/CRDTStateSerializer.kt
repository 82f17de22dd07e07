/*
 * Bridges the CRDT state's own JSON codec into kotlinx.serialization: writing turns the state into
 * a JSON tree and emits it, and reading takes the next tree whole and parses it.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/** Reads and writes a [CRDTState] in its compact JSON form (see [CrdtJson] and [CRDTStateParser]). */
object CRDTStateSerializer : KSerializer<CRDTState> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The casts throw ClassCastException under any non-JSON format, so this serializer works only
     * with Json.
     */
    override fun serialize(encoder: Encoder, value: CRDTState) {
        (encoder as JsonEncoder).encodeJsonElement(CrdtJson.toJson(value))
    }

    override fun deserialize(decoder: Decoder): CRDTState =
        CRDTStateParser.fromJsonElementOrThrow((decoder as JsonDecoder).decodeJsonElement())
}
