package ch.valneza.unity.domain.usecases.ads

/** The kind of page a page view is tracked for, with the value sent as "page_type". */
enum class PageType(val rawValue: String) {
    FRONT("front"),
    CHANNEL("channel"),
    ARTICLE("article"),
    VIDEO("video"),
    NEWSTICKER("newsticker")
}
