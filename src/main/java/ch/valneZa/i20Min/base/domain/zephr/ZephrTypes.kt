package ch.valneZa.i20Min.base.domain.zephr

/** The login walls that a screen asks for; type names the wall in the slugs it receives. */
enum class ZephrLoginSlugTypes(val type: String) {
    READING_COMMENTS("reading_comments"),
    WRITING_COMMENTS("writing_comments"),
    OTHERS("others"),
}

/** The slugs of a user journey answer, by their key in it. */
enum class ZephrSlugTypes(val type: String) {
    SLUG_READING_COMMENTS_RESTRICTION("reading-comments-restriction"),
    SLUG_WRITING_COMMENTS_RESTRICTION("writing-comments-restriction"),
    TYPE_FEATURE_OVERLAY("feature-overlay"),
    TYPE_NOTIFICATION_BAR_OVERLAY("notification-bar-overlay"),
}

/** The page type sent with a journey request (page_type, in lower case). */
enum class ZephrLoginWallPageTypes {
    OTHER,
}

/** The site area sent with a journey request (site_area, in lower case). */
enum class ZephrLoginWallSiteArea {
    NEWS,
    VIDEO,
    LIFESTYLE,
    LIFESTYLE_DARK,
}
