package content

/** The texts of a beta-feature overlay; a button without text is hidden. */
data class OverlayContent(
    val title: String?,
    val description: String?,
    val confirmText: String? = null,
    val cancelText: String? = null
)
