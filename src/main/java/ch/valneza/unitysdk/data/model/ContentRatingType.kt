package ch.valneza.unitysdk.data.model

/**
 * The kind of content a rating belongs to, as the rating back end names it.
 */
enum class ContentRatingType(val type: String) {
    ARTICLE("article"),
    VIDEO("video"),
    BREAKING_NEWS("breakingnews"),
    TICKER("ticker")
}
