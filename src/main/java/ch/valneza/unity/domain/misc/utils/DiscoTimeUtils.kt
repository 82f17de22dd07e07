/*
 * Builds localized date labels for teasers and story pages. Timestamps are parsed with
 * TimeUtils.Format.parsePubDate and compared with the current time in minutes. getDateFormat then
 * picks a relative "before N minutes/hours" phrase, a today clock time or a full date pattern. The
 * minute and hour phrase templates are read once at construction, with the count turned into "|"
 * so it can be filled in later. Parse failures end as empty strings.
 */
package ch.valneza.unity.domain.misc.utils

import android.annotation.SuppressLint
import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiscoTimeUtils @Inject constructor(
        val unityDomainConfig: UnityDomainConfig,
        val context: Context,
) {
    private var startTime: Long = 0
    private val TODAY_DATE_FORMAT = "HH:mm"
    /**
     * Below this many hours, labels are relative and an update can carry the "updated" prefix.
     */
    private val UPDATED_AT_MAX_HOURS = 3L
    private val updateAtString: String = context.getUnityString("UpdatedAt")
    private val beforeString: String = context.getUnityString("before")
    /**
     * Example: a quantity string "1 Minute" is stored as "| Minute", and getDateFormat later puts
     * the real count in place of "|".
     */
    private val oneMinute =
        context.getUnityQuantityString("MinuteCount", 1).replace("1", "|")
    private val severalMinutes =
        context.getUnityQuantityString("MinuteCount", 2).replace("2", "|")
    private val oneHour = context.getUnityQuantityString("HoursCount", 1)
            .replace("1", "|")
    private val severalHours = context.getUnityQuantityString("HoursCount", 2)
            .replace("2", "|")

    private val dateFormat =
        SimpleDateFormat(
                context.getUnityString("TeaserDateFormat"),
                unityDomainConfig.defaultLocale,
        )
    private val todayDf = SimpleDateFormat(
            TODAY_DATE_FORMAT,
            unityDomainConfig.defaultLocale,
    )

    /**
     * Branch order matters. minutesAgo 45 gives the minute phrase. 150 truncates to hoursAgo 2 and
     * gives the hour phrase. 200 gives hoursAgo 3, which is a clock time if the date is today and
     * no update prefix applies, otherwise dfd.
     */
    private fun getDateFormat(
            currentDate: Date,
            minutesAgo: Int,
            isUpdatedAtPrefix: Boolean,
            dfd: DateFormat = dateFormat
    ): String {
        val hoursAgo = TimeUnit.MINUTES.toHours(minutesAgo.toLong()).toInt()
        return when {
            minutesAgo in 0..59 -> {
                // Only exactly 1 uses the singular template, so 0 minutes takes the plural one.
                beforeString + ' ' + (if (minutesAgo == 1) {
                    oneMinute
                } else {
                    severalMinutes
                }).replace("|", minutesAgo.toString())
            }
            hoursAgo in 0..<UPDATED_AT_MAX_HOURS -> {
                beforeString + ' ' + (if (hoursAgo == 1) {
                    oneHour
                } else {
                    severalHours
                }).replace("|", hoursAgo.toString())
            }
            // Update labels skip the bare clock time and fall through to the full date pattern
            // even for today's dates.
            hoursAgo in 0..24 && !isUpdatedAtPrefix && isToday(currentDate) -> {
                todayDf.format(currentDate)
            }
            else -> {
                dfd.format(currentDate)
            }
        }
    }

    /**
     * Builds a new formatter from the "PublishedDateFormat" pattern on each call.
     */
    private fun getPublishedAtDateFromat(currentDate: Date?): String {
        val dateFormat =
            SimpleDateFormat(
                    context.getUnityString("PublishedDateFormat"),
                    unityDomainConfig.defaultLocale,
            )
        return dateFormat.format(currentDate)
    }

    fun formatPubDateToTrackFormat(pubDate: String): String {
        return TimeUtils.Format.convertPubDateToLongFormat(pubDate)
    }

    /**
     * Returns the label plus whether it describes an update. Both inputs null or empty, or a parse
     * failure, yield an empty label and false.
     */
    fun getCategoryDateString(updated: String?, published: String?): Pair<String, Boolean> {
        if (updated.isNullOrEmpty() && published.isNullOrEmpty()) return "" to false
        return try {
            startTime = System.currentTimeMillis()
            // Destructured in the same order as the Triple built by getUpdatedTimeInfo.
            val (isUpdatedAtPrefix, parsedDate, minutesAgo) =
                getUpdatedTimeInfo(updated, published)
            val dateString = getDateFormat(
                    currentDate = parsedDate,
                    minutesAgo = minutesAgo,
                    isUpdatedAtPrefix = isUpdatedAtPrefix,
            )
            dateString to isUpdatedAtPrefix
        } catch (e: ParseException) {
            "" to false
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getPublishedDateStory(published: String?): String {
        return try {
                // This return leaves the function directly with an empty string, before any
                // parsing.
                if (published.isNullOrEmpty()) return ""
                val parsePubDate = TimeUtils.Format.parsePubDate(published)
                // Today's dates use the "TodayDateFormat" pattern with the device default locale,
                // and the result is inserted into the "PublishedTodayAt" template. Other dates use
                // the published pattern inside "PublishedAt".
                if (isToday(parsePubDate)) {
                    val todayFormat =
                        SimpleDateFormat(
                                context.getUnityString("TodayDateFormat"),
                        ).format(parsePubDate)
                    context.getUnityString("PublishedTodayAt").format(todayFormat)
                } else {
                    val publishedDateFormat = getPublishedAtDateFromat(parsePubDate)
                    context.getUnityString("PublishedAt").format(publishedDateFormat)
                }
            } catch (e: ParseException) {
                ""
            }
    }

    fun getUpdatedDateStory(updatedDate: String?): String {
        return try {
                if (updatedDate.isNullOrEmpty()) return ""
                val parsedDate = TimeUtils.Format.parsePubDate(updatedDate)
                val dateDiff = TimeUtils.dateDiffInMin(
                        parsedDate,
                        Date(),
                )
                when {
                    // The threshold is 60 × 3 = 180 minutes. A diff of 179 gives a relative
                    // phrase, and 180 gives "LastUpdatedAt" with the published pattern. Since
                    // isUpdatedAtPrefix is true, getDateFormat never uses the clock-time branch
                    // here.
                    dateDiff < TimeUnit.HOURS.toMinutes(1L) * UPDATED_AT_MAX_HOURS -> getDateFormat(
                            currentDate = parsedDate,
                            minutesAgo = dateDiff,
                            isUpdatedAtPrefix = true,
                    )
                    else -> context.getUnityString("LastUpdatedAt").format(
                            getPublishedAtDateFromat(parsedDate)
                    )
                }
            } catch (e: ParseException) {
                ""
            }
    }

    /**
     * The updated timestamp wins over published when present. The prefix is true only when updated
     * is given, differs from published and is under 180 minutes old. Example: updated 90 minutes
     * ago and different from published gives true, while updated equal to published gives false.
     */
    fun getUpdatedTimeInfo(
        updated: String?,
        published: String?
    ): Triple<Boolean, Date, Int> {
        // published!! depends on at least one input being non-null, which getCategoryDateString
        // checks before calling.
        val parsedDateString = updated ?: published!!
        val durationPublication = updated == published
        val parsedDate = TimeUtils.Format.parsePubDate(parsedDateString)
        val minutesAgo = TimeUtils.dateDiffInMin(parsedDate, Date())
        val isUpdatedAtPrefix =
            if (durationPublication ||
                updated == null ||
                TimeUnit.HOURS.toMinutes(UPDATED_AT_MAX_HOURS) <= minutesAgo
            ) false
            else true

        return Triple(isUpdatedAtPrefix, parsedDate, minutesAgo)
    }

    /**
     * Compares day, month and year in the default time zone, so any time on the same calendar day
     * matches; null gives false.
     */
    fun isToday(publishedDate: Date?): Boolean {
        val dateToday = Calendar.getInstance()
        val date = Calendar.getInstance()
        if (publishedDate == null) return false
        date.time = publishedDate

        return dateToday[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH] &&
            dateToday[Calendar.MONTH] == date[Calendar.MONTH] &&
                dateToday[Calendar.YEAR] == date[Calendar.YEAR]
    }

    /**
     * Calendar.add rolls across month and year boundaries, so on 1 January this matches 31
     * December of the previous year.
     */
    fun isYesterday(publishedDate: Date?): Boolean {
        val dateToday = Calendar.getInstance()
        dateToday.add(Calendar.DAY_OF_MONTH, -1)

        val date = Calendar.getInstance()
        if (publishedDate == null) return false
        date.time = publishedDate

        return dateToday[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH] &&
            dateToday[Calendar.MONTH] == date[Calendar.MONTH] &&
                dateToday[Calendar.YEAR] == date[Calendar.YEAR]
    }
}
