/*
 * Converts a ClmSegmentationRequest to and from a JSON object with the keys userId and
 * userCohorts, using Moshi. The String and List<Int> adapters are fetched once from the Moshi
 * instance when the adapter is built. fromJson reads the keys in any order into nullable locals
 * and ignores unknown keys. It builds the object only after the JSON object closes. toJson writes
 * both keys in a fixed order.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as AnnotationUtil

public class ClmSegmentationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClmSegmentationRequest>() {
    /**
     * selectName returns the index of the matched key in this list (0 for userId, 1 for
     * userCohorts) or -1, so the when branches below depend on this order.
     */
    private val options: Options = Options.of("userId", "userCohorts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * javaObjectType gives the boxed Integer class, because list elements are boxed and a
     * primitive int cannot be a type argument.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "userCohorts"
    )

    /**
     * The capacity 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ClmSegmentationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ClmSegmentationRequest {
        var userId: String? = null
        var userCohorts: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of leaving the field unset, and a repeated
                // key overwrites the earlier value.
                0 ->
                    userId = stringAdapter.fromJson(reader) ?: throw AnnotationUtil.unexpectedNull(
                        "userId", "userId", reader
                    )
                1 ->
                    userCohorts = listOfIntAdapter.fromJson(reader) ?: throw AnnotationUtil.unexpectedNull(
                        "userCohorts", "userCohorts", reader
                    )
                -1 -> {
                    // For a key not in options, both the name and its whole value (including
                    // nested structures) are consumed so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported only here, after the whole object has been read.
        return ClmSegmentationRequest(
            userId = userId ?: throw AnnotationUtil.missingProperty("userId", "userId", reader),
            userCohorts = userCohorts ?: throw AnnotationUtil.missingProperty("userCohorts", "userCohorts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClmSegmentationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("userCohorts")
        listOfIntAdapter.toJson(writer, value_.userCohorts)
        writer.endObject()
    }
}
