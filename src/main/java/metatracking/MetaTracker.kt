package metatracking

/** Reports what the reader views to the social network's app-event measurement. */
interface MetaTracker {
    fun trackViewContent(contentId: String?, category: String?, title: String?, contentType: MetaContentType)
}

/** The kinds of content the measurement tells apart. */
enum class MetaContentType {
    ARTICLE,
    VIDEO
}
