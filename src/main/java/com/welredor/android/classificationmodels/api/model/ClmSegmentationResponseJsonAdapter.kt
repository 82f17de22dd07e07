/*
 * Converts a ClmSegmentationResponse to and from a JSON object with the keys cohorts, gam and
 * xandrSsp. All three fields share one List<String> adapter. fromJson collects the values in any
 * key order, skips unknown keys and, once the object is closed, requires all three keys to be
 * present and non-null. toJson always writes the keys in the order cohorts, gam, xandrSsp,
 * whatever order the input had.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as AnnotationUtil

public class ClmSegmentationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClmSegmentationResponse>() {
    /**
     * The index returned by selectName (0 cohorts, 1 gam, 2 xandrSsp, -1 unknown) selects the when
     * branch, so reordering these names changes which field each branch fills.
     */
    private val options: Options = Options.of("cohorts", "gam", "xandrSsp")

    /**
     * One instance serves all three fields because they have the same List<String> type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "cohorts"
    )

    /**
     * The capacity 45 is 21 characters for "GeneratedJsonAdapter(", 23 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClmSegmentationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ClmSegmentationResponse {
        var cohorts: List<String>? = null
        var gam: List<String>? = null
        var xandrSsp: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list, but a JSON null throws, and a
                // duplicate key keeps the last value.
                0 ->
                    cohorts = listOfStringAdapter.fromJson(reader) ?: throw AnnotationUtil.unexpectedNull(
                        "cohorts", "cohorts", reader
                    )
                1 ->
                    gam = listOfStringAdapter.fromJson(reader) ?: throw AnnotationUtil.unexpectedNull(
                        "gam", "gam", reader
                    )
                2 ->
                    xandrSsp = listOfStringAdapter.fromJson(reader) ?: throw AnnotationUtil.unexpectedNull(
                        "xandrSsp", "xandrSsp", reader
                    )
                -1 -> {
                    // An unrecognized key is consumed together with its value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order, so for input {"gam":[]} the error names
        // cohorts first, not xandrSsp.
        return ClmSegmentationResponse(
            cohorts = cohorts ?: throw AnnotationUtil.missingProperty("cohorts", "cohorts", reader),
            gam = gam ?: throw AnnotationUtil.missingProperty("gam", "gam", reader),
            xandrSsp = xandrSsp ?: throw AnnotationUtil.missingProperty("xandrSsp", "xandrSsp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClmSegmentationResponse?) {
        // Null values are rejected here; callers who need them must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cohorts")
        listOfStringAdapter.toJson(writer, value_.cohorts)
        writer.name("gam")
        listOfStringAdapter.toJson(writer, value_.gam)
        writer.name("xandrSsp")
        listOfStringAdapter.toJson(writer, value_.xandrSsp)
        writer.endObject()
    }
}
