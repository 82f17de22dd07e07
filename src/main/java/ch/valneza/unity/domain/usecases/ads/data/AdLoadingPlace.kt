package ch.valneza.unity.domain.usecases.ads.data

/** Where an ad is loaded; the ad requests carry it (e.g. "FRONT", "STORY"). */
enum class AdLoadingPlace {
    FRONT,
    FEED,
    STORY,
    NEWSTICKER,
    COMMENT,
    RECOMMENDER,
    SLIDESHOW,
    VIDEO_RECOMMENDER,
    VIDEO_CHANNEL;

    companion object {
        /** The place named [value] (any case); null for an unknown name. */
        @JvmStatic
        fun fromString(value: String?): AdLoadingPlace? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
