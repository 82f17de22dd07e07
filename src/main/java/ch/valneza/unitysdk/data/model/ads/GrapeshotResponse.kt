package ch.valneza.unitysdk.data.model.ads

/** The contextual channels (keywords) found for a page. */
data class GrapeshotResponse(
    val channels: List<Channel>? = null
) {
    data class Channel(val name: String? = null)
}
