/*
 * Turns JSON into interpreter Expression values: input is first decoded as a generic JsonElement,
 * then parseElement maps arrays, objects and primitives recursively onto expression nodes.
 * Encoding is rejected with an error.
 */
package app.query.interpret

import com.welredor.queryengine.interpreter.QJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

object QJsonSerializer : KSerializer<Expression> {
    private val elementSerializer: KSerializer<JsonElement> = JsonElement.serializer()

    /**
     * Reusing the JsonElement descriptor lets any JSON shape be decoded before parseElement
     * interprets it.
     */
    override val descriptor: SerialDescriptor = elementSerializer.descriptor

    override fun deserialize(decoder: Decoder): Expression {
        val jsonElement = decoder.decodeSerializableValue(elementSerializer)
        return parseElement(jsonElement)
    }

    // Deserialization only; encoding a QJson tree is not supported
    override fun serialize(encoder: Encoder, value: Expression) {
        error("Attempt to serialize QJson to JSON")
    }

    fun parseElement(
        jsonElement: JsonElement
    ): Expression {
        return when (jsonElement) {
            is JsonArray -> QArray(jsonElement.map {parseElement(it)})
            is JsonObject -> if (jsonElement.containsKey("r")) {
                FunctionRef(jsonElement.getValue("r").jsonPrimitive.content)
            } else if (jsonElement.containsKey("c") && jsonElement.containsKey("i")) {
                QJson.FunctionCall(jsonElement.getValue("c").jsonPrimitive.content, jsonElement["i"]!!.jsonArray.map {parseElement(it)})
            } else {
                throw IllegalArgumentException("Cannot deserialize: $jsonElement")
            }
            is JsonPrimitive -> if (jsonElement.isString) {
                QStringValue(jsonElement.content)
            } else if (jsonElement == JsonNull) {
                NullValue
            } else if (jsonElement.content == "true" || jsonElement.content == "false") {
                BooleanValue(jsonElement.content.toBooleanStrict())
            } else if (jsonElement.content.contains('.')) {
                DoubleCondition(jsonElement.content.toDouble())
            } else {
                LongValue(jsonElement.content.toLong())
            }
            else -> throw IllegalArgumentException("Cannot deserialize: $jsonElement")
        }
    }
}
