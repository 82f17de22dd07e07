package ch.valneza.unitysdk.data.repository

/**
 * The headers of a content-rating request: the anonymous client token tells the back end whose
 * votes to count and mark.
 */
class ContentRatingHeaderProvider {
    fun getHeaders(clientToken: String): Map<String, String> = mapOf(HEADER_CLIENT_TOKEN to clientToken)

    companion object {
        const val HEADER_CLIENT_TOKEN = "X-Client-Token"
    }
}
