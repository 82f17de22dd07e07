package ch.valneza.unitysdk.data.model.ads

/**
 * A Goldlayer auction request: the ad slots to bid on, with the page's targeting key-values, the
 * user's consent and advertising id, and whether mocked bids are asked for.
 */
data class GoldlayerBidRequest(
    val slots: List<Slot>? = null,
    val consent: Boolean? = null,
    val cmpEnabled: Boolean? = null,
    val ifa: String? = null,
    val contentUrl: String? = null,
    val storyId: String? = null,
    val place: String? = null,
    val mocked: Boolean? = null,
    val targeting: Map<String, Any>? = null,
    val melsadex: com.google.gson.JsonObject? = null
) {
    data class Slot(
        val id: String? = null
    )
}

/**
 * The Goldlayer auction result: the targeting key-values per slot id.
 */
data class GoldlayerBidResponse(
    val targetings: Map<String, Map<String, Any>>? = null
)
