package ch.valneza.unity.comments.domain.usecase

/** The kind of feed a comments list belongs to; each has its own reaction settings. */
enum class FeedType(val type: String) {
    General("general"),
    Lifestyle("lifestyle"),
    Video("video")
}
