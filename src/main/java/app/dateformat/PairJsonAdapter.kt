/*
 * Maps a Pair to a two-element JSON array and back, in the order first then second.
 */
package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class PairJsonAdapter(
    private val firstAdapter: JsonAdapter<Any?>,
    private val secondAdapter: JsonAdapter<Any?>
) : JsonAdapter<Pair<Any?, Any?>>() {
    override fun fromJson(reader: JsonReader): Pair<Any?, Any?> {
        reader.beginArray()
        // A JSON null in either slot is rejected, so a decoded pair never holds null.
        val first = firstAdapter.fromJson(reader) ?: throw IllegalArgumentException("first is null")
        val second = secondAdapter.fromJson(reader) ?: throw IllegalArgumentException("second is null")
        // Extra elements fail before endArray, so [1, 2, 3] throws while [1, 2] succeeds.
        if (reader.hasNext()) throw IllegalArgumentException("Json Pair contains more than 2 elements")
        reader.endArray()

        return first to second
    }

    /**
     * A null pair is written as JSON null, not as an empty array.
     */
    override fun toJson(writer: JsonWriter, pair: Pair<Any?, Any?>?) {
        if (pair != null) {
            writer.beginArray()
            firstAdapter.toJson(writer, pair.first)
            secondAdapter.toJson(writer, pair.second)
            writer.endArray()
        } else writer.nullValue()
    }
}
