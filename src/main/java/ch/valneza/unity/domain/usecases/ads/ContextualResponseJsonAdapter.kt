/*
 * Converts ContextualResponse to and from a JSON object with the keys cohorts, gam and xandr. One
 * list-of-string adapter, built once from Moshi, serves all three fields because they share a
 * type. No key is required, so a missing or null key leaves that field null.
 */
package ch.valneza.unity.domain.usecases.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContextualResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is cohorts, 1 is gam and 2 is
     * xandr.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cohorts", "gam", "xandr")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cohorts")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContextualResponse").append(')')
    }

    /**
     * For example, an object holding gam ["x"] and an unknown key extra yields gam ["x"], cohorts
     * and xandr null, and the extra key skipped.
     */
    override fun fromJson(reader: JsonReader): ContextualResponse {
        var cohorts: List<String>? = null
        var gam: List<String>? = null
        var xandr: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cohorts = nullableListOfStringAdapter.fromJson(reader)
                1 -> gam = nullableListOfStringAdapter.fromJson(reader)
                2 -> xandr = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContextualResponse(
            cohorts = cohorts,
            gam = gam,
            xandr = xandr
        )
    }

    /**
     * Throws on a null value rather than writing JSON null, and writes every field in a fixed
     * order, passing null lists to the list adapter as they are.
     */
    override fun toJson(writer: JsonWriter, value_: ContextualResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cohorts")
        nullableListOfStringAdapter.toJson(writer, value_.cohorts)
        writer.name("gam")
        nullableListOfStringAdapter.toJson(writer, value_.gam)
        writer.name("xandr")
        nullableListOfStringAdapter.toJson(writer, value_.xandr)
        writer.endObject()
    }
}
