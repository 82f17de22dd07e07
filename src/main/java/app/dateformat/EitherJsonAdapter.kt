/*
 * Reads a JSON value into w_2 by trying the right adapter first and the left adapter second.
 * Writing picks the adapter that matches the w_2 subtype.
 */
package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import d7.NonFatal
import d7.w_2

class EitherJsonAdapter(
    private val leftAdapter: JsonAdapter<Any?>,
    private val rightAdapter: JsonAdapter<Any?>
) : JsonAdapter<w_2<Any?, Any?>>() {
    override fun fromJson(reader: JsonReader): w_2<Any?, Any?> {
        // The value is buffered as a tree so the left adapter can parse the same input after the
        // right attempt has consumed it.
        val jsonValue = reader.readJsonValue()
        // A null right result throws instead of falling back, because requireNotNull runs in
        // onSuccess, outside runCatching. Errors for which NonFatal is false are rethrown, and if
        // both sides fail the message carries both causes.
        return runCatching { rightAdapter.fromJsonValue(jsonValue) }.fold(
            onSuccess = { w_2.c_2(requireNotNull(it) { "Right value is null" }) },
            onFailure = { e ->
                if (!NonFatal(e)) throw e
                runCatching { leftAdapter.fromJsonValue(jsonValue) }.fold(
                    onSuccess = { w_2.b_2(requireNotNull(it) { "Left value is null" }) },
                    onFailure = { e2 ->
                        if (!NonFatal(e2)) throw e2
                        throw IllegalArgumentException(
                            """
                                            |Unable to parse either: 
                                            |Right - ${e.localizedMessage}, 
                                            |Left - ${e2.localizedMessage}
                                """.trimMargin()
                        )
                    }
                )
            }
        )
    }

    /**
     * Null is written as JSON null; otherwise only the field a goes through the chosen adapter.
     */
    override fun toJson(writer: JsonWriter, value: w_2<Any?, Any?>?) {
        if (value != null) {
            when (value) {
                is w_2.b_2 -> leftAdapter.toJson(writer, value.a)
                is w_2.c_2 -> rightAdapter.toJson(writer, value.a)
            }
        } else writer.nullValue()
    }
}
