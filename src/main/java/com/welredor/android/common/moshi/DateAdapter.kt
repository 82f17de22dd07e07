/*
 * Converts Dates to and from JSON strings for Moshi, always in UTC with one fixed pattern;
 * toDateString and fromDateString give the same conversion to callers outside Moshi.
 */
package com.welredor.android.common.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates travel as ISO-8601 UTC strings with milliseconds, e.g. "2026-12-15T21:00:00.000Z". */
object DateAdapter {
    /**
     * A new formatter is built per call because SimpleDateFormat keeps mutable state and is not
     * thread-safe.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @ToJson
    fun toJson(date: Date): String = format().format(date)

    @FromJson
    fun fromJson(value: String): Date = format().parse(value)!!

    fun toDateString(date: Date): String = toJson(date)

    fun fromDateString(value: String): Date = fromJson(value)
}
