/*
 * Converts ContextualBody to and from a JSON object with the keys pageProperties and url, handing
 * each value to a Moshi adapter built once in the constructor. Reading accepts the keys in any
 * order and skips unknown ones, while writing emits both keys in a fixed order.
 */
package ch.valneza.unity.domain.usecases.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContextualBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualBody>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageProperties", "url")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
        "pageProperties")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ContextualBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ContextualBody {
        var pageProperties: Map<String, Any>? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageProperties = nullableMapOfStringAnyAdapter.fromJson(reader)
                // An explicit JSON null for url throws here, and a repeated url key keeps the last
                // value read.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent url throws missingProperty, while an absent pageProperties stays null.
        return ContextualBody(
            pageProperties = pageProperties,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ContextualBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageProperties")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.pageProperties)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
