/*
 * Writes whole Double values as JSON integers; reading and every non-Double value go to the
 * wrapped delegate.
 */
package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DoubleWholeNumberAdapter(private val delegate: JsonAdapter<Any>) : JsonAdapter<Any?>() {
    override fun fromJson(reader: JsonReader): Any? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value is Double) {
            if (value % 1 == 0.0 && value >= Long.MIN_VALUE.toDouble() && value < Long.MAX_VALUE.toDouble()) {
                writer.value(value.toLong())
            } else writer.value(value)
        } else delegate.toJson(writer, value)
    }
}
