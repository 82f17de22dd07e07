package ch.valneZa.i20Min.music.misc.utils

import ch.valneZa.i20Min.music.data.model.Track
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Time and date helpers of the music tab: podcast dates and durations from RSS, and the start
 * times of radio tracks from the music API ("yyyy-MM-dd HH:mm:ss", Swiss time).
 */
class MusicUtils {

    /**
     * The live stream runs behind the API's clock. When the stream starts to play the track that
     * the API reports as live, the difference between now and the track's start is that delay.
     */
    private var liveStreamDelayMs: Long = 0

    /** RSS pubDate ("EEE, dd MMM yyyy HH:mm:ss Z") as "dd.MM.yyyy"; unparsable text is kept. */
    fun convertPodcastDateString(date: String): String {
        return try {
            val parsed = SimpleDateFormat(RSS_DATE_FORMAT, Locale.ENGLISH).parse(date) ?: return date
            SimpleDateFormat(PODCAST_DATE_FORMAT, Locale.GERMAN).apply { timeZone = SWISS_TIME }.format(parsed)
        } catch (e: ParseException) {
            date
        }
    }

    /** An itunes:duration ("HH:MM:SS", "MM:SS" or seconds) as a number of seconds; null if unreadable. */
    fun parseTimeStringToSecondsString(time: String): String? {
        val parts = time.split(":")
        if (parts.size > 3) return null
        var seconds = 0L
        for (part in parts) {
            val value = part.trim().toLongOrNull() ?: return null
            seconds = seconds * 60 + value
        }
        return seconds.toString()
    }

    /** The start time of a history track as "HH:mm", shifted by offsetMs; "" if unreadable. */
    fun getHistoryTrackTimestamp(trackStart: String?, offsetMs: Long): String {
        val startMs = parseTrackStart(trackStart) ?: return ""
        return SimpleDateFormat(HISTORY_TIME_FORMAT, Locale.GERMAN).apply { timeZone = SWISS_TIME }
            .format(startMs + offsetMs)
    }

    /**
     * Where the live track is now, in seconds, given the stream's delay; 0 when the start time
     * is unknown, never more than the track's duration.
     */
    fun getApproxPlaybackPosition(track: Track): Long {
        val startMs = parseTrackStart(track.trackStart) ?: return 0
        val positionSec = (System.currentTimeMillis() - liveStreamDelayMs - startMs) / 1000
        val durationSec = track.trackDuration?.toLongOrNull()
        return when {
            positionSec < 0 -> 0
            durationSec != null && durationSec > 0 && positionSec > durationSec -> durationSec
            else -> positionSec
        }
    }

    /**
     * When the stream's title is the API's live track, the stream has just reached its start:
     * the time since that start is the stream's delay.
     */
    fun calibrateLiveStreamDelayIfPossible(streamMetadata: StreamMetadata, liveTrack: Track) {
        if (!streamMetadata.title.equals(liveTrack.trackTitle, ignoreCase = true)) return
        val startMs = parseTrackStart(liveTrack.trackStart) ?: return
        val delay = System.currentTimeMillis() - startMs
        if (delay in 0..MAX_LIVE_DELAY_MS) {
            liveStreamDelayMs = delay
        }
    }

    /** The browse-tree id under which a channel's history is published. */
    fun getHistorySubscriptionID(channelId: String): String = HISTORY_PREFIX + channelId

    private fun parseTrackStart(trackStart: String?): Long? {
        if (trackStart.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(TRACK_START_FORMAT, Locale.GERMAN).apply { timeZone = SWISS_TIME }.parse(trackStart)?.time
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        private const val RSS_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z"
        private const val PODCAST_DATE_FORMAT = "dd.MM.yyyy"
        private const val TRACK_START_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val HISTORY_TIME_FORMAT = "HH:mm"
        private const val HISTORY_PREFIX = "__HISTORY___"
        private const val MAX_LIVE_DELAY_MS = 5 * 60 * 1000L
        private val SWISS_TIME: TimeZone = TimeZone.getTimeZone("Europe/Zurich")
    }
}
