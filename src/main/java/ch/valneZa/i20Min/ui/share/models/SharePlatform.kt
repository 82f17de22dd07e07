package ch.valneZa.i20Min.ui.share.models

/**
 * Where a share goes: the system share sheet (any app) or the clipboard. A link share closes the
 * overlay once it is done.
 */
enum class SharePlatform {
    APPS,
    LINK
}
