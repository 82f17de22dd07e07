package ch.valneza.unitysdk.data.model.ads

/**
 * A Goldlayer auction request: the ad slots to bid on.
 */
data class GoldlayerBidRequest(
    val slots: List<Slot>? = null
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
