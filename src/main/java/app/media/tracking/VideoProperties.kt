package app.media.tracking

import app.sdk.engine.TrackerProperties
import com.welredor.android.EventProperties

/**
 * @property title Title of the video asset.
 * @property genre Genre of the video asset.
 * @property contentType Content type of the video asset.
 * @property country Country of the video asset.
 * @property runtimeSec Number of seconds that the video asset is long.
 * @property ageRating Rating of the video asset.
 * @property originalLanguage The original language of the video asset.
 * @property audioLanguage Language that the video asset was watched in.
 * @property areSubtitlesEnabled Define if the video asset was watched with subtitles enabled.
 * @property subtitlesLanguage Language of the subtitles used for the video asset.
 * @property seasonNumber Number of the season of the video asset.
 * @property episodeNumber Number of the episode of the video asset.
 * @property consecutiveEpisodes Count of the number of consecutive episodes of the video asset that are watched.
 * @property iabCategories The list of IAB categories for the this video content
 */
class VideoProperties @JvmOverloads constructor(
    val title: String? = null,
    val genre: List<String>? = null,
    val contentType: List<String>? = null,
    val country: String? = null,
    val runtimeSec: Int? = null,
    val ageRating: String? = null,
    val originalLanguage: String? = null,
    val audioLanguage: String? = null,
    val areSubtitlesEnabled: Boolean? = null,
    val subtitlesLanguage: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val consecutiveEpisodes: Int? = null,
    val iabCategories: List<String>? = null
) : TrackerProperties {

    /**
     * Only a non-negative runtime is accepted. Null passes, and a negative value makes every
     * constructor throw IllegalArgumentException, including the Java overloads from JvmOverloads.
     */
    init {
        require(runtimeSec?.let { it >= 0 } ?: true) { "runtimeSec should not be negative" }
    }

    /** The properties sent with the video's events; null ones are left out. */
    internal fun toEventProperties() = EventProperties.from(mapOf(
        "title" to title, "genre" to genre, "content_type" to contentType, "country" to country,
        "runtime" to runtimeSec, "age_rating" to ageRating, "original_language" to originalLanguage,
        "audio_language" to audioLanguage, "subtitles_enabled" to areSubtitlesEnabled,
        "subtitles_language" to subtitlesLanguage, "season_number" to seasonNumber,
        "episode_number" to episodeNumber, "consecutive_episodes" to consecutiveEpisodes,
        "iab_categories" to iabCategories
    ).filterValues { it != null })

    /**
     * Equality is by value over all fourteen properties. Lists compare by content, so equal but
     * distinct lists still match. Any new constructor property needs a line here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoProperties

        if (title != other.title) return false
        if (genre != other.genre) return false
        if (contentType != other.contentType) return false
        if (country != other.country) return false
        if (runtimeSec != other.runtimeSec) return false
        if (ageRating != other.ageRating) return false
        if (originalLanguage != other.originalLanguage) return false
        if (audioLanguage != other.audioLanguage) return false
        if (areSubtitlesEnabled != other.areSubtitlesEnabled) return false
        if (subtitlesLanguage != other.subtitlesLanguage) return false
        if (seasonNumber != other.seasonNumber) return false
        if (episodeNumber != other.episodeNumber) return false
        if (consecutiveEpisodes != other.consecutiveEpisodes) return false
        if (iabCategories != other.iabCategories) return false

        return true
    }

    override fun hashCode(): Int {
        // For a null title, Kotlin's nullable hashCode extension returns 0, the same as the ?: 0
        // used for the other fields.
        var result = title.hashCode()
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        // A nullable Int adds its own value, or 0 when null. For example, runtimeSec 90 adds 90
        // after the multiply by 31. Overflow wraps silently, which a hash allows.
        result = 31 * result + (runtimeSec ?: 0)
        result = 31 * result + (ageRating?.hashCode() ?: 0)
        result = 31 * result + (originalLanguage?.hashCode() ?: 0)
        result = 31 * result + (audioLanguage?.hashCode() ?: 0)
        result = 31 * result + (areSubtitlesEnabled?.hashCode() ?: 0)
        result = 31 * result + (subtitlesLanguage?.hashCode() ?: 0)
        result = 31 * result + (seasonNumber ?: 0)
        result = 31 * result + (episodeNumber ?: 0)
        result = 31 * result + (consecutiveEpisodes ?: 0)
        result = 31 * result + (iabCategories?.hashCode() ?: 0)
        return result
    }

    /**
     * trimMargin strips each line up to and including its leading bar, so the output has one
     * property per line. runtimeSec is labelled runtime here.
     */
    override fun toString() = """VideoProperties(
                |title=$title,
                |genre=$genre,
                |contentType=$contentType,
                |country=$country,
                |runtime=$runtimeSec,
                |ageRating=$ageRating,
                |originalLanguage=$originalLanguage,
                |audioLanguage=$audioLanguage,
                |areSubtitlesEnabled=$areSubtitlesEnabled,
                |subtitlesLanguage=$subtitlesLanguage,
                |seasonNumber=$seasonNumber,
                |episodeNumber=$episodeNumber,
                |consecutiveEpisodes=$consecutiveEpisodes,
                |iabCategories=$iabCategories)
                """.trimMargin()
}
