package ch.valneZa.i20Min.ui.share.models

/**
 * The kind of content that the share overlay shares; it picks the overlay's look and the login
 * wall's site area.
 */
enum class ShareItem {
    VIDEO,
    LIFESTYLE
}
