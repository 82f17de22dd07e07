package ch.valneza.unity.sdk.model.data.firebase

/** Which set of events a video player's tracking sends; the players here all send the standard set. */
enum class VideoTrackingVariety {
    STANDARD
}
