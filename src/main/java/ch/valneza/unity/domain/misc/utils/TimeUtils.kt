package ch.valneza.unity.domain.misc.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates of the content back end: publication dates come as ISO-8601 date-times (with or without
 * milliseconds) or as epoch seconds; they are shown and tracked in fixed formats.
 */
object TimeUtils {

    /** Whole minutes from [from] to [to]; negative when [to] is earlier. */
    fun dateDiffInMin(from: Date, to: Date): Int = TimeUnit.MILLISECONDS.toMinutes(to.time - from.time).toInt()

    object Format {
        private val PUB_DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")
        private const val LONG_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val BOTTOM_FORMAT = "dd.MM.yyyy, HH:mm"

        /** Reads a publication date; throws [ParseException] when it is in none of the forms. */
        @Throws(ParseException::class)
        fun parsePubDate(pubDate: String): Date {
            pubDate.toLongOrNull()?.let { return Date(TimeUnit.SECONDS.toMillis(it)) }
            PUB_DATE_PATTERNS.forEach { pattern ->
                try {
                    return SimpleDateFormat(pattern, Locale.ROOT).parse(pubDate)!!
                } catch (e: ParseException) {
                    // next pattern
                }
            }
            throw ParseException("Unparseable date: $pubDate", 0)
        }

        /** The date as "yyyy-MM-dd HH:mm:ss"; the text as given when it can't be read. */
        fun convertPubDateToLongFormat(pubDate: String): String = convert(pubDate, LONG_FORMAT)

        /** The date as "dd.MM.yyyy, HH:mm" (under a comment); the text as given when it can't be read. */
        fun convertPubDateToDisplayInBottomFormat(pubDate: String): String = convert(pubDate, BOTTOM_FORMAT)

        /** A duration as "m:ss", or "h:mm:ss" from one hour on. */
        fun duration(durationMillis: Long?): String {
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis ?: 0L)
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
            }
        }

        private fun convert(pubDate: String, pattern: String): String = try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(parsePubDate(pubDate))
        } catch (e: ParseException) {
            pubDate
        }
    }
}
