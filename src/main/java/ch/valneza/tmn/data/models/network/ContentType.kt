package ch.valneza.tmn.data.models.network

/** The kind of content a screen shows, as the content tracking names it. */
enum class ContentType(val type: String) {
    CATEGORY("category"),
}
