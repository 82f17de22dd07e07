package ch.valneza.unitysdk.data.model.ads

/**
 * The answer to an [AdBidRequest].
 */
data class AdPrebidResponse(
    val id: String? = null
)
