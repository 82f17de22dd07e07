package ch.valneZa.i20Min.ui.share.models

/**
 * Where a share goes. A link share closes the overlay once it is done.
 */
enum class SharePlatform {
    LINK
}
