package ch.valneza.unitysdk.data.model.ads

/**
 * One ad set-up of the ad config; the one with the highest [priority] is used first.
 */
data class AdConfigItem(
    val priority: Int = 0
)

/**
 * The ad config file.
 */
data class AdConfigResponse(
    val configs: List<AdConfigItem>? = null
)
