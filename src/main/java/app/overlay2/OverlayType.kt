package app.overlay2

/** Slug names and overlay kinds of the custom overlays. */
enum class OverlayType(val type: String) {
    SLUG_WRITING_COMMENTS_RESTRICTION("writing_comments_restriction"),
    TYPE_FEATURE_OVERLAY("feature_overlay")
}
